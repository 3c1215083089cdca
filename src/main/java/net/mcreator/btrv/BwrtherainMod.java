/*
 * Sets the mod up when Forge loads it and runs delayed work on the server. The constructor ties
 * the registries to the mod bus, registers the one sync message, and subscribes this instance to
 * the game bus so that tick sees every server tick. queueServerWork adds entries that tick counts
 * down and then runs.
 */
package net.mcreator.btrv;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.btrv.init.BwrtherainModEntities;
import net.mcreator.btrv.init.BwrtherainModItems;
import net.mcreator.btrv.init.BwrtherainModMobEffects;
import net.mcreator.btrv.init.BwrtherainModSounds;
import net.mcreator.btrv.network.BwrtherainModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("bwrtherain")
public class BwrtherainMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel that BwrtherainModVariables sends the saved variables to the clients on.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("bwrtherain", "bwrtherain"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);

	public BwrtherainMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BwrtherainModSounds.REGISTRY.register(bus);
		BwrtherainModMobEffects.REGISTRY.register(bus);
		BwrtherainModEntities.REGISTRY.register(bus);
		BwrtherainModItems.REGISTRY.register(bus);
		// Index 0 is the only message, so its buffer method and its FriendlyByteBuf constructor
		// must keep the same field order.
		PACKET_HANDLER.registerMessage(0, BwrtherainModVariables.SavedDataSyncMessage.class, BwrtherainModVariables.SavedDataSyncMessage::buffer, BwrtherainModVariables.SavedDataSyncMessage::new,
				BwrtherainModVariables.SavedDataSyncMessage::handler);
	}

	/**
	 * Each entry pairs an action with the ticks it has left, and the concurrent queue accepts
	 * additions while tick is walking it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The action runs at the end of the server tick that comes tick ticks later. An action queued
	 * while others run waits its own full delay from the next tick on.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are gathered and run after the countdown pass, then removed, so any work
			// they queue waits from the next tick. A delay of 3 counts down 2, 1, 0 and runs on
			// the third end phase.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
