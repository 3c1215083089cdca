// Stand-in for Minecraft's Commands: there is no command system here, so a command is logged and not run.
package net.minecraft.commands;

import net.minecraftforge.fml.ModLoader;

public class Commands {
    /**
     * Only logs the command and returns 0; Minecraft parses and runs it.
     */
    public int m_230957_(CommandSourceStack source, String command) {
        ModLoader.log("command " + command);
        return 0;
    }
}
