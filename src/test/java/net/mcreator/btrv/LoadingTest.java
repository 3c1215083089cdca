/*
 * Loads the mod into a fresh TestWorld and checks what that leaves behind. It covers the registry
 * counts under bwrtherain, the creative tab, each entity type's attributes and placement, the
 * vapor's goals, and the lines each renderer writes. It also checks that every asset named by a
 * model, a drawn line or sounds.json is on the test classpath. render and renderer build the
 * registered renderer for a mob and return what one draw writes.
 */
package net.mcreator.btrv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.btrv.entity.RosemaryEntity;
import net.mcreator.btrv.entity.SpiderSkullEntity;
import net.mcreator.btrv.entity.ValemEntity;
import net.mcreator.btrv.entity.VaporEntity;
import net.mcreator.btrv.init.BwrtherainModEntities;
import net.mcreator.btrv.init.BwrtherainModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Loading the mod, its spawn eggs and drawing its mobs.
 */
class LoadingTest {
	private static long modEntries(ForgeRegistry<?> registry) {
		// Counts only ids in the bwrtherain namespace, so entries from other namespaces leave the
		// totals unchanged.
		return registry.entries.keySet().stream().filter(id -> id.getNamespace().equals("bwrtherain")).count();
	}

	@Test
	void loadingRegistersEverythingAndGivesEachTypeItsAttributesAndPlacement() throws Exception {
		new TestWorld();
		// Sixteen sounds, eleven effects, and one entity type and one spawn egg for each of the
		// four mobs.
		assertEquals(16, modEntries(ForgeRegistries.SOUND_EVENTS));
		assertEquals(11, modEntries(ForgeRegistries.MOB_EFFECTS));
		assertEquals(4, modEntries(ForgeRegistries.ENTITY_TYPES));
		assertEquals(4, modEntries(ForgeRegistries.ITEMS));
		// This loop and the next walk every entry in the registry, not only the mod's, so anything
		// else registered must also pass them.
		for (Item egg : ForgeRegistries.ITEMS.entries.values())
			assertSame(CreativeModeTab.f_40753_, egg.getItemCategory());
		for (var type : ForgeRegistries.ENTITY_TYPES.entries.values()) {
			assertEquals(0.3, type.attributes.getValue(Attributes.f_22279_));
			assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.DATA.get(type).placement());
		}
		// The vapor's hit needs attack damage.
		assertEquals(2, BwrtherainModEntities.VAPOR.get().attributes.getValue(Attributes.f_22281_));
	}

	@Test
	void eachEggSpawnsItsOwnMobAndTheVaporHuntsPlayers() throws Exception {
		TestWorld world = new TestWorld();
		// Keyed by the class each egg should yield, so a mix-up between eggs fails the class
		// check.
		Map<Class<?>, Entity> mobs = Map.of(VaporEntity.class, world.spawn(BwrtherainModItems.VAPOR_SPAWN_EGG), SpiderSkullEntity.class,
				world.spawn(BwrtherainModItems.SPIDER_SKULL_SPAWN_EGG), RosemaryEntity.class, world.spawn(BwrtherainModItems.ROSEMARY_SPAWN_EGG), ValemEntity.class,
				world.spawn(BwrtherainModItems.VALEM_SPAWN_EGG));
		mobs.forEach((type, mob) -> {
			assertSame(type, mob.getClass());
			assertTrue(world.level.entities.contains(mob));
		});
		VaporEntity vapor = (VaporEntity) mobs.get(VaporEntity.class);
		assertSame(BwrtherainModEntities.VAPOR.get(), vapor.m_6095_());
		// Reads the first goal of each selector, where VaporEntity's goal setup puts its targeting
		// and melee goals.
		assertSame(Player.class, ((NearestAttackableTargetGoal<?>) vapor.f_21346_.goals.get(0)).targetType);
		assertTrue(vapor.f_21345_.goals.get(0) instanceof MeleeAttackGoal);
	}

	private static List<String> render(Entity mob) {
		MultiBufferSource buffers = new MultiBufferSource();
		PoseStack pose = new PoseStack();
		// After the draw the pose stack must be back at depth 1, so a push left without a pop by
		// the renderer or a layer fails here.
		renderer(mob).m_7392_(mob, 0, 0, pose, buffers, 15728880);
		assertEquals(1, pose.depth());
		return buffers.log;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static EntityRenderer renderer(Entity mob) {
		// Renderers come from the providers registered for each entity type and are built with a
		// fresh context.
		return EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(mob.m_6095_()).create(new EntityRendererProvider.Context());
	}

	@Test
	void eachMobIsDrawnWithItsModelTextureAndScaleAndValemWithItsGlow() throws Exception {
		TestWorld world = new TestWorld();
		// Each draw writes a buffer line naming the render type and texture, then a draw line with
		// the model, render type and scale. Rosemary is drawn at 1.15 and the skull at 1.35.
		assertEquals(List.of("buffer entity_translucent(bwrtherain:textures/entities/rosemary.png)",
				"draw bwrtherain:geo/rosemary.geo.json as entity_translucent(bwrtherain:textures/entities/rosemary.png) at scale 1.15 1.15 1.15"),
				render(world.spawn(BwrtherainModItems.ROSEMARY_SPAWN_EGG)));
		assertTrue(render(world.spawn(BwrtherainModItems.SPIDER_SKULL_SPAWN_EGG))
				.contains("draw bwrtherain:geo/spiderskull.geo.json as entity_translucent(bwrtherain:textures/entities/spiderskull.png) at scale 1.35 1.35 1.35"));
		assertEquals("draw bwrtherain:geo/vapor.geo.json as entity_translucent(bwrtherain:textures/entities/vapor.png) at scale 1.00 1.00 1.00",
				render(world.spawn(BwrtherainModItems.VAPOR_SPAWN_EGG)).get(1));
		// Valem's glow comes after its main pass, in the eyes render type with its own texture on
		// the same model.
		assertEquals(List.of("buffer entity_translucent(bwrtherain:textures/entities/valem.png)",
				"draw bwrtherain:geo/valem.geo.json as entity_translucent(bwrtherain:textures/entities/valem.png) at scale 1.00 1.00 1.00",
				"buffer eyes(bwrtherain:textures/entities/valemglow.png)", "draw bwrtherain:geo/valem.geo.json as eyes(bwrtherain:textures/entities/valemglow.png) at scale 1.00 1.00 1.00"),
				render(world.spawn(BwrtherainModItems.VALEM_SPAWN_EGG)));
	}

	private static boolean exists(String location) {
		ResourceLocation id = new ResourceLocation(location);
		// Maps namespace:path to assets/namespace/path, so bwrtherain:geo/vapor.geo.json is looked
		// up as assets/bwrtherain/geo/vapor.geo.json.
		return LoadingTest.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/" + id.getPath()) != null;
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyResourceTheModNamesIsThere() throws Exception {
		TestWorld world = new TestWorld();
		for (Item egg : ForgeRegistries.ITEMS.entries.values()) {
			// Using each egg spawns its mob, so the check covers every mob that has an egg.
			Entity mob = ((SpawnEggItem) egg).use(world.player);
			AnimatedGeoModel model = ((GeoEntityRenderer) renderer(mob)).getGeoModelProvider();
			for (ResourceLocation id : List.of(model.getModelResource((IAnimatable) mob), model.getAnimationResource((IAnimatable) mob), model.getTextureResource((IAnimatable) mob)))
				assertTrue(exists(id.toString()), id.toString());
			// The layer's model and texture, as drawn.
			for (String line : render(mob)) {
				// The pattern takes only lowercase letters, slashes, dots and underscores, so a
				// match stops at the first digit or other character in an id.
				Matcher drawn = Pattern.compile("(bwrtherain:[a-z/._]+)").matcher(line);
				while (drawn.find())
					assertTrue(exists(drawn.group(1)), drawn.group(1));
			}
		}
		// Each sound has its event in sounds.json, naming a file that is there.
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(LoadingTest.class.getClassLoader().getResourceAsStream("assets/bwrtherain/sounds.json"))).getAsJsonObject();
		for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.entries.keySet()) {
			// Only the first file of each event is checked, and it must be a plain string. A file
			// written as bwrtherain:x is looked for as bwrtherain:sounds/x.ogg, that is,
			// assets/bwrtherain/sounds/x.ogg.
			String file = sounds.getAsJsonObject(id.getPath()).getAsJsonArray("sounds").get(0).getAsString();
			assertTrue(exists(file.replace(":", ":sounds/") + ".ogg"), file);
		}
	}
}
