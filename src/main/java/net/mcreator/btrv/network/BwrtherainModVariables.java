/*
 * Keeps the mod's state in Minecraft saved data and mirrors it to clients. Each set's load and
 * m_7176_ turn it from and into an NBT tag using the same key names. get finds the set in a
 * level's data storage, syncData marks it changed and sends a copy, and SavedDataSyncMessage
 * decodes that copy and swaps it into clientSide on the receiving thread.
 */
package net.mcreator.btrv.network;

import java.util.function.Supplier;

import net.mcreator.btrv.BwrtherainMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's saved variables. MapVariables is one set for the whole save, kept in the overworld;
 * WorldVariables is one set per level. On a client level get returns the client's copy, which
 * syncData on the server keeps up to date.
 */
public class BwrtherainModVariables {
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "bwrtherain_worldvars";
		public double VaporSpawnTime = 0;
		public double ValemSpawnTime = 0;
		public double Numberr2 = 0;
		public double RanNumber1 = 0;

		/**
		 * A key missing from the tag reads as 0, so a save without a field starts it at 0. Keys
		 * must match m_7176_ letter for letter, or a value is dropped on reload.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.VaporSpawnTime = tag.m_128459_("VaporSpawnTime");
			data.ValemSpawnTime = tag.m_128459_("ValemSpawnTime");
			data.Numberr2 = tag.m_128459_("Numberr2");
			data.RanNumber1 = tag.m_128459_("RanNumber1");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("VaporSpawnTime", VaporSpawnTime);
			nbt.m_128347_("ValemSpawnTime", ValemSpawnTime);
			nbt.m_128347_("Numberr2", Numberr2);
			nbt.m_128347_("RanNumber1", RanNumber1);
			return nbt;
		}

		/**
		 * Marks the set to be saved and sends it to the players in this level.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Only a ServerLevel sends, so on a client level the set is marked but nothing goes
			// out. Every player in the level gets their own type 1 message.
			if (world instanceof ServerLevel level)
				for (Player player : level.m_6907_())
					BwrtherainMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new SavedDataSyncMessage(1, this));
		}

		/**
		 * Replaced whole by the message handler rather than updated, and holds all zeros until the
		 * first sync arrives.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "bwrtherain_mapvars";
		public boolean CanSpawnVapor = false;
		public boolean IsVaporSpawned = false;
		public boolean AttemptSpawn = false;
		public boolean ScareDelay = false;
		public boolean Cooldown = false;
		public boolean VaporSoundDly = false;
		public boolean ValemAttemptDly = false;
		public boolean ValemSndDly = false;
		public boolean ValemMoveDLY = false;
		public boolean ValemSPKDly = false;
		public boolean ValemSpawned = false;
		public double ValemAIState = 0;

		/**
		 * Absent keys read as false or 0, and each key must match the one m_7176_ writes.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.CanSpawnVapor = tag.m_128471_("CanSpawnVapor");
			data.IsVaporSpawned = tag.m_128471_("IsVaporSpawned");
			data.AttemptSpawn = tag.m_128471_("AttemptSpawn");
			data.ScareDelay = tag.m_128471_("ScareDelay");
			data.Cooldown = tag.m_128471_("Cooldown");
			data.VaporSoundDly = tag.m_128471_("VaporSoundDly");
			data.ValemAttemptDly = tag.m_128471_("ValemAttemptDly");
			data.ValemSndDly = tag.m_128471_("ValemSndDly");
			data.ValemMoveDLY = tag.m_128471_("ValemMoveDLY");
			data.ValemSPKDly = tag.m_128471_("ValemSPKDly");
			data.ValemSpawned = tag.m_128471_("ValemSpawned");
			data.ValemAIState = tag.m_128459_("ValemAIState");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("CanSpawnVapor", CanSpawnVapor);
			nbt.m_128379_("IsVaporSpawned", IsVaporSpawned);
			nbt.m_128379_("AttemptSpawn", AttemptSpawn);
			nbt.m_128379_("ScareDelay", ScareDelay);
			nbt.m_128379_("Cooldown", Cooldown);
			nbt.m_128379_("VaporSoundDly", VaporSoundDly);
			nbt.m_128379_("ValemAttemptDly", ValemAttemptDly);
			nbt.m_128379_("ValemSndDly", ValemSndDly);
			nbt.m_128379_("ValemMoveDLY", ValemMoveDLY);
			nbt.m_128379_("ValemSPKDly", ValemSPKDly);
			nbt.m_128379_("ValemSpawned", ValemSpawned);
			nbt.m_128347_("ValemAIState", ValemAIState);
			return nbt;
		}

		/**
		 * Marks the set to be saved and, on the server, sends it to every player.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// ServerLevelAccessor is a wider check than the ServerLevel test WorldVariables uses,
			// and the message goes to all players at once as type 0.
			if (world instanceof ServerLevelAccessor)
				BwrtherainMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Same role as WorldVariables.clientSide: swapped whole on each sync, and all false and 0
		 * before the first one.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server the set lives in the overworld's data storage, whichever level asks.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries one set to a client: type 0 is MapVariables, type 1 WorldVariables.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private final SavedData data;

		/**
		 * Reads in the order buffer writes, the type int first and then the tag. Any type other
		 * than 0 decodes as WorldVariables.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			this.data = type == 0 ? MapVariables.load(nbt) : WorldVariables.load(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			// The set is written into a new tag each time, so what goes out is its state at
			// encoding time.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued to the main thread rather than done on the network thread. The
			// casts hold because the decoding constructor chose the class from the same type.
			context.enqueueWork(() -> {
				if (message.type == 0)
					MapVariables.clientSide = (MapVariables) message.data;
				else
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
			// Marked handled at once, before the queued swap runs.
			context.setPacketHandled(true);
		}
	}
}
