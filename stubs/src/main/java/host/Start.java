// Stand-in host's start (not Minecraft): loads the mod, then in a night-time flat world spawns each mob from its egg, renders it, lets a vapor hit the player and runs the server until the death screen has ended.
package host;

import java.util.HashMap;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        MinecraftServer server = new MinecraftServer(new HashMap<>(), 63);
        ServerLevel level = server.m_129783_();
        level.m_6106_().dayTime = 18000;
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0, 64, 0, 0, 0);
        level.m_7967_(player);
        Mob vapor = null;
        for (Item item : ForgeRegistries.ITEMS.entries.values()) {
            Entity mob = ((SpawnEggItem) item).use(player);
            System.out.println("spawn egg " + ForgeRegistries.ITEMS.getKey(item) + " made " + mob + ", attributes " + mob.m_6095_().attributes);
            MultiBufferSource buffers = new MultiBufferSource();
            EntityRenderer renderer = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(mob.m_6095_()).create(new EntityRendererProvider.Context());
            renderer.m_7392_(mob, 0, 0, new PoseStack(), buffers, 15728880);
            buffers.log.forEach(line -> System.out.println("  " + line));
            if (mob.m_6095_() == ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("bwrtherain:vapor")))
                vapor = (Mob) mob;
        }
        System.out.println("the vapor hits the player");
        vapor.m_7327_(player);
        System.out.println("vapor " + vapor + "; player effects " + player.getActiveEffects() + ", health " + player.m_21223_());
        String effects = player.getActiveEffects().toString();
        for (int tick = 1; tick <= 90; tick++) {
            server.tick();
            String now = player.getActiveEffects().toString();
            if (!now.equals(effects))
                System.out.println("tick " + tick + ": player effects " + now + ", health " + player.m_21223_());
            effects = now;
        }
        System.out.println("vapor " + vapor + ", health " + vapor.m_21223_());
        server.save().forEach((name, files) -> files.forEach((file, tag) -> System.out.println(name + " " + file + " " + tag)));
    }
}
