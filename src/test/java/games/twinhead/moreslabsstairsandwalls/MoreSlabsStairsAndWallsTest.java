/*
 * Registration runs once before all tests and its ids are kept in order; each test then builds a
 * short column of block states at the origin, makes one block call and compares whole states.
 * Expected states are built from default states by setting properties, so a difference in any
 * property fails the comparison.
 */
package games.twinhead.moreslabsstairsandwalls;

import static games.twinhead.moreslabsstairsandwalls.block.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.level.block.state.properties.SlabType.*;
import static org.junit.jupiter.api.Assertions.*;

import games.twinhead.moreslabsstairsandwalls.block.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

// Starts the mod through the stand-in launcher (under the Mixin agent) and drives each feature through the game's own calls.
class MoreSlabsStairsAndWallsTest {
	static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
	static final BlockState AIR = Blocks.f_50016_.m_49966_();
	static final BlockState WATER = Blocks.f_49990_.m_49966_();
	static final BlockState SNOW = Blocks.f_50125_.m_49966_();

	static List<ResourceLocation> registered;

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		registered = Launcher.load(MoreSlabsStairsAndWalls.class.getName());
	}

	/**
	 * Looks up by path in the mod namespace; the dyed glass blocks have no ModBlocks field, so
	 * they are reached only this way.
	 */
	static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MoreSlabsStairsAndWalls.MOD_ID, name));
	}

	static BlockState slab(Block block, SlabType type) {
		// Waterlogged is forced to false so the state is dry; wet turns it on.
		return block.m_49966_().m_61124_(SlabBlock.f_56353_, type).m_61124_(SlabBlock.f_56354_, false);
	}

	static BlockState wet(BlockState state) {
		// Also applied to stairs and walls, which works because the game uses one waterlogged
		// property for slabs, stairs and walls.
		return state.m_61124_(SlabBlock.f_56354_, true);
	}

	static BlockState stairs(Block block, Half half, Direction facing) {
		return block.m_49966_().m_61124_(StairBlock.f_56842_, half).m_61124_(StairBlock.f_56841_, facing);
	}

	/**
	 * column[0] goes at the origin and each later state one block higher, e.g. world(slab, stone)
	 * puts stone at y=1; positions never set read as air.
	 */
	static ServerLevel world(BlockState... column) {
		ServerLevel world = new ServerLevel();
		for (int y = 0; y < column.length; y++) {
			world.m_46597_(new BlockPos(0, y, 0), column[y]);
		}
		return world;
	}

	@Test
	void registersEveryBlockWithItsItem() throws ReflectiveOperationException {
		// Expected order is the ModBlocks field order, then the slab and stairs of each colour in
		// enum order.
		List<String> names = new ArrayList<>(List.of(("dirt_slab dirt_stairs dirt_wall grass_block_slab grass_block_stairs grass_block_wall mycelium_slab "
				+ "mycelium_stairs mycelium_wall netherrack_slab crimson_nylium_slab warped_nylium_slab dripstone_block_slab dripstone_block_stairs "
				+ "dripstone_block_wall glass_slab glass_stairs slime_block_slab slime_block_stairs redstone_block_slab redstone_block_stairs redstone_block_wall").split(" ")));
		for (DyeColor color : DyeColor.values()) {
			names.add(color.name().toLowerCase() + "_stained_glass_slab");
			names.add(color.name().toLowerCase() + "_stained_glass_stairs");
		}
		assertEquals(names, registered.stream().map(ResourceLocation::path).toList());
		for (String name : names) {
			// m_5456_ finds an item by its block, so this fails if a block lacks its own
			// BlockItem.
			assertSame(block(name), ((BlockItem) block(name).m_5456_()).getBlock());
		}
		// getFields also returns BLOCKS and ITEMS, which the instanceof check skips; every other
		// field name, lowercased, must be its registry path, e.g. DIRT_SLAB to dirt_slab.
		for (Field field : ModBlocks.class.getFields()) {
			if (field.get(null) instanceof RegistryObject<?> entry) {
				assertSame(block(field.getName().toLowerCase()), entry.get());
			}
		}
	}

	/**
	 * Runs one random tick of the slab's block at the origin with above on top and returns the
	 * origin's state afterward; seed 1 makes the outcome repeatable.
	 */
	static BlockState tick(BlockState slab, BlockState above) {
		ServerLevel world = world(slab, above);
		slab.m_60734_().m_7455_(slab, world, ORIGIN, new Random(1));
		return world.m_8055_(ORIGIN);
	}

	@Test
	void spreadableSlabRevertsWhenItCannotSurvive() {
		BlockState stone = Blocks.f_50069_.m_49966_();
		Block grass = GRASS_BLOCK_SLAB.get();
		// Under stone, grass and mycelium slabs turn into dirt slabs and both nylium slabs into
		// netherrack slabs, keeping their type and waterlogging.
		assertEquals(wet(slab(DIRT_SLAB.get(), TOP)), tick(wet(slab(grass, TOP)), stone));
		assertEquals(slab(DIRT_SLAB.get(), DOUBLE), tick(slab(MYCELIUM_SLAB.get(), DOUBLE), stone));
		assertEquals(slab(NETHERRACK_SLAB.get(), DOUBLE), tick(slab(CRIMSON_NYLIUM_SLAB.get(), DOUBLE), stone));
		assertEquals(slab(NETHERRACK_SLAB.get(), DOUBLE), tick(slab(WARPED_NYLIUM_SLAB.get(), DOUBLE), stone));
		assertEquals(slab(DIRT_SLAB.get(), DOUBLE), tick(slab(grass, DOUBLE), WATER));
		// Unlike the cases above, these must survive a tick unchanged; snow above does not make a
		// double slab revert.
		for (BlockState[] stays : new BlockState[][] {{slab(grass, BOTTOM), stone}, {slab(grass, TOP), AIR}, {slab(grass, DOUBLE), SNOW}}) {
			assertEquals(stays[0], tick(stays[0], stays[1]));
		}
	}

	// In reach of the spreader: dirt, a dirt slab under snow, dirt stairs, a dirt wall, and a dirt wall under another.
	static final List<BlockPos> TARGETS = List.of(new BlockPos(1, 0, 0), new BlockPos(-1, 0, 0), new BlockPos(0, 0, 1), new BlockPos(0, 0, -1), new BlockPos(1, -1, 1), new BlockPos(1, 0, 1));

	/**
	 * Lays out the spreader at the origin and the targets around it, then applies the given number
	 * of random ticks, so 0 ticks returns the untouched layout for comparison.
	 */
	static ServerLevel spread(BlockState spreader, int brightness, int ticks) {
		ServerLevel world = world(spreader);
		world.brightness = brightness;
		world.m_46597_(TARGETS.get(0), Blocks.f_50493_.m_49966_());
		world.m_46597_(TARGETS.get(1), wet(slab(DIRT_SLAB.get(), TOP)));
		world.m_46597_(TARGETS.get(1).m_7494_(), SNOW);
		world.m_46597_(TARGETS.get(2), stairs(DIRT_STAIRS.get(), Half.TOP, EAST));
		TARGETS.subList(3, 6).forEach(wall -> world.m_46597_(wall, DIRT_WALL.get().m_49966_()));
		// One Random shared by all ticks fixes the whole sequence, so 300 ticks give the same
		// result on every run.
		Random random = new Random(42);
		for (int i = 0; i < ticks; i++) {
			spreader.m_60734_().m_7455_(spreader, world, ORIGIN, random);
		}
		return world;
	}

	/**
	 * After 300 full-light ticks, dirt becomes the spreader's full block, the snowy wet slab
	 * becomes the matching top slab with snowy set, and the stairs keep half and facing.
	 */
	static void assertSpreads(BlockState spreader, Block block, Block slab, Block stairs, Block wall) {
		ServerLevel world = spread(spreader, 15, 300);
		assertEquals(block.m_49966_(), world.m_8055_(TARGETS.get(0)));
		assertEquals(wet(slab(slab, TOP)).m_61124_(BlockStateProperties.f_61451_, true), world.m_8055_(TARGETS.get(1)));
		assertEquals(stairs(stairs, Half.TOP, EAST), world.m_8055_(TARGETS.get(2)));
		// The wall at index 4 lies under the wall at index 5 and must stay dirt, while indices 3
		// and 5 convert.
		assertEquals(List.of(wall, DIRT_WALL.get(), wall), TARGETS.subList(3, 6).stream().map(pos -> world.m_8055_(pos).m_60734_()).toList());
	}

	static void assertSpreadsNothing(BlockState spreader, int brightness) {
		// A zero-tick run gives the starting states, so any change at all after 300 ticks fails.
		ServerLevel before = spread(spreader, brightness, 0);
		ServerLevel after = spread(spreader, brightness, 300);
		TARGETS.forEach(target -> assertEquals(before.m_8055_(target), after.m_8055_(target)));
	}

	@Test
	void spreadableSlabSpreadsInLight() {
		assertSpreads(GRASS_BLOCK_SLAB.get().m_49966_(), Blocks.f_50440_, GRASS_BLOCK_SLAB.get(), GRASS_BLOCK_STAIRS.get(), GRASS_BLOCK_WALL.get());
		assertSpreads(MYCELIUM_SLAB.get().m_49966_(), Blocks.f_50195_, MYCELIUM_SLAB.get(), MYCELIUM_STAIRS.get(), MYCELIUM_WALL.get());
		assertSpreadsNothing(CRIMSON_NYLIUM_SLAB.get().m_49966_(), 15);
		assertSpreadsNothing(GRASS_BLOCK_SLAB.get().m_49966_(), 8);
	}

	@Test
	void grassAndMyceliumBlocksSpreadOntoDirtSlabsStairsAndWalls() {
		assertSpreads(Blocks.f_50440_.m_49966_(), Blocks.f_50440_, GRASS_BLOCK_SLAB.get(), GRASS_BLOCK_STAIRS.get(), GRASS_BLOCK_WALL.get());
		assertSpreads(Blocks.f_50195_.m_49966_(), Blocks.f_50195_, MYCELIUM_SLAB.get(), MYCELIUM_STAIRS.get(), MYCELIUM_WALL.get());
		assertSpreadsNothing(Blocks.f_50440_.m_49966_(), 8);
	}

	/**
	 * Simulates a click on the origin at height y within the block, e.g. 0.75 on a side face is
	 * the upper part; with onSlab true it first asks whether the origin's state may be replaced
	 * and returns null if not.
	 */
	static BlockState place(ServerLevel world, Direction face, double y, Block item, boolean onSlab) {
		BlockPlaceContext click = new BlockPlaceContext(world, ORIGIN, face, new Vec3(0.5, y, 0.5), new ItemStack(item.m_5456_()), onSlab);
		Block grass = GRASS_BLOCK_SLAB.get();
		// Placement always goes through the grass slab block; the item only affects the replace
		// check.
		return !onSlab || grass.m_6864_(world.m_8055_(ORIGIN), click) ? grass.m_5573_(click) : null;
	}

	@Test
	void spreadableSlabIsPlacedByTheClickAndMerges() {
		Block grass = GRASS_BLOCK_SLAB.get();
		BlockState bottom = slab(grass, BOTTOM);
		assertEquals(bottom, place(world(), UP, 1, grass, false));
		assertEquals(slab(grass, TOP), place(world(), DOWN, 0, grass, false));
		assertEquals(slab(grass, TOP), place(world(), NORTH, 0.75, grass, false));
		assertEquals(wet(slab(grass, BOTTOM)), place(world(WATER), UP, 1, grass, false));
		BlockState merged = slab(grass, DOUBLE).m_61124_(BlockStateProperties.f_61451_, true);
		// Merging into a wet bottom slab under snow gives a double slab that is dry and snowy.
		assertEquals(merged, place(world(wet(slab(grass, BOTTOM)), SNOW), UP, 0.5, grass, true));
		assertNull(place(world(bottom), UP, 0.5, DIRT_SLAB.get(), true));
		assertNull(place(world(merged), UP, 0.5, grass, true));
		assertTrue(grass.m_5940_(bottom, world(), ORIGIN, null).covers(DOWN) && grass.m_7923_(bottom));
		assertFalse(grass.m_5940_(bottom, world(), ORIGIN, null).covers(UP) || grass.m_7923_(merged));
		// Water pathing passes a bottom slab only when water is at the origin, and land pathing
		// does not pass it even then.
		assertTrue(grass.m_7357_(bottom, world(WATER), ORIGIN, PathComputationType.WATER));
		assertFalse(grass.m_7357_(bottom, world(), ORIGIN, PathComputationType.WATER) || grass.m_7357_(bottom, world(WATER), ORIGIN, PathComputationType.LAND));
	}

	@Test
	void spreadableSlabTakesWaterOnlyAsASingleSlab() {
		SimpleWaterloggedBlock grass = (SimpleWaterloggedBlock) GRASS_BLOCK_SLAB.get();
		BlockState single = slab(GRASS_BLOCK_SLAB.get(), BOTTOM);
		ServerLevel world = world(single);
		assertTrue(grass.m_6044_(world, ORIGIN, single, Fluids.f_76193_) && grass.m_7361_(world, ORIGIN, single, Fluids.f_76193_.m_76068_(false)));
		BlockState wet = world.m_8055_(ORIGIN);
		assertEquals(wet(slab(GRASS_BLOCK_SLAB.get(), BOTTOM)), wet);
		BlockState merged = slab(GRASS_BLOCK_SLAB.get(), DOUBLE);
		assertFalse(grass.m_6044_(world, ORIGIN, merged, Fluids.f_76193_) || grass.m_7361_(world, ORIGIN, merged, Fluids.f_76193_.m_76068_(false)));
		assertEquals(wet.m_61124_(BlockStateProperties.f_61451_, true), GRASS_BLOCK_SLAB.get().m_7417_(wet, UP, SNOW, world, ORIGIN, ORIGIN.m_7494_()));
		assertEquals(Collections.nCopies(2, new ServerLevel.Tick(ORIGIN, Fluids.f_76193_, 5)), world.ticks);
	}

	@Test
	void bonemealGrowsGrassOnTopGrassSlabsOnly() {
		for (Block block : List.of(GRASS_BLOCK_SLAB.get(), MYCELIUM_SLAB.get())) {
			BonemealableBlock slab = (BonemealableBlock) block;
			ServerLevel world = world(slab(block, TOP));
			assertFalse(slab.m_5491_(world, new Random(), ORIGIN, slab(block, BOTTOM)));
			assertTrue(slab.m_5491_(world, new Random(), ORIGIN, slab(block, TOP)));
			slab.m_7719_(world, new Random(3), ORIGIN, slab(block, TOP));
			assertEquals(block == GRASS_BLOCK_SLAB.get(), world.m_8055_(ORIGIN.m_7494_()).m_60713_(Blocks.f_50034_));
		}
	}

	@Test
	void redstoneBlocksGiveFullPowerButTopSlabsNotUpwards() {
		for (Block block : List.of(REDSTONE_BLOCK_SLAB.get(), REDSTONE_BLOCK_STAIRS.get(), REDSTONE_BLOCK_WALL.get())) {
			assertEquals(15, block.m_49966_().m_61143_(BlockStateProperties.f_61426_));
		}
		Block slab = REDSTONE_BLOCK_SLAB.get();
		for (BlockState state : List.of(slab(slab, TOP), slab(slab, BOTTOM), slab(slab, DOUBLE), stairs(REDSTONE_BLOCK_STAIRS.get(), Half.TOP, NORTH))) {
			for (Direction direction : Direction.values()) {
				// Expected signal is 15 except for a top redstone slab queried upward, which must
				// give 0; top stairs facing north still expect 15 upward because the check applies
				// only to the slab block.
				int power = state.m_60713_(slab) && state.m_61143_(SlabBlock.f_56353_) == TOP && direction == UP ? 0 : 15;
				assertTrue(state.m_60734_().m_7899_(state));
				assertEquals(power, state.m_60734_().m_6378_(state, world(), ORIGIN, direction));
			}
		}
	}

	/**
	 * A face is hidden only where the neighbour shows it a full face of the same material, e.g.
	 * stairs to the north facing south show their full back, while the same stairs facing north, a
	 * bottom slab beside it or a dirt double slab do not.
	 */
	static void assertCulls(Block block, Block slab, Block stairs) {
		BlockState self = block.m_49966_();
		for (Direction direction : Direction.values()) {
			assertTrue(block.m_6104_(self, slab(slab, DOUBLE), direction) && block.m_6104_(self, self, direction));
		}
		assertTrue(block.m_6104_(self, slab(slab, BOTTOM), UP) && block.m_6104_(self, slab(slab, TOP), DOWN));
		assertTrue(block.m_6104_(self, stairs(stairs, Half.BOTTOM, NORTH), UP) && block.m_6104_(self, stairs(stairs, Half.TOP, NORTH), DOWN));
		assertTrue(block.m_6104_(self, stairs(stairs, Half.TOP, SOUTH), NORTH));
		assertFalse(block.m_6104_(self, stairs(stairs, Half.TOP, NORTH), NORTH) || block.m_6104_(self, slab(slab, BOTTOM), NORTH));
		assertFalse(block.m_6104_(self, slab(DIRT_SLAB.get(), DOUBLE), NORTH));
	}

	@Test
	void glassSlimeAndStainedGlassCullAgainstTheirSlabsAndStairs() {
		assertCulls(Blocks.f_50058_, GLASS_SLAB.get(), GLASS_STAIRS.get());
		assertCulls(Blocks.f_50374_, SLIME_BLOCK_SLAB.get(), SLIME_BLOCK_STAIRS.get());
		Block red = new StainedGlassBlock(DyeColor.RED, BlockBehaviour.Properties.m_60926_(Blocks.f_50058_));
		assertCulls(red, block("red_stained_glass_slab"), block("red_stained_glass_stairs"));
		assertFalse(red.m_6104_(red.m_49966_(), slab(block("blue_stained_glass_slab"), DOUBLE), NORTH));
	}

	@Test
	void plantsCannotStayOnBottomDirtSlabsOrStairs() {
		BlockState plant = Blocks.f_50034_.m_49966_();
		// Bottom dirt and grass slabs, bottom dirt stairs and a top glass slab must all refuse the
		// plant; the floor's toString labels any failing case.
		for (BlockState floor : List.of(slab(DIRT_SLAB.get(), BOTTOM), slab(GRASS_BLOCK_SLAB.get(), BOTTOM), stairs(DIRT_STAIRS.get(), Half.BOTTOM, NORTH), slab(GLASS_SLAB.get(), TOP))) {
			assertFalse(plant.m_60710_(world(floor), ORIGIN.m_7494_()), floor.toString());
		}
		for (BlockState floor : List.of(slab(DIRT_SLAB.get(), TOP), slab(DIRT_SLAB.get(), DOUBLE), stairs(DIRT_STAIRS.get(), Half.TOP, NORTH), Blocks.f_50493_.m_49966_())) {
			assertTrue(plant.m_60710_(world(floor), ORIGIN.m_7494_()), floor.toString());
		}
	}

	/**
	 * Builds air at y=0, pointed dripstone at y=1, the ceiling at y=2 and above at y=3, runs one
	 * growth attempt with seed 5, and reports whether new dripstone appeared at the origin.
	 */
	static boolean grows(BlockState ceiling, BlockState above) {
		ServerLevel world = world(AIR, Blocks.f_152588_.m_49966_(), ceiling, above);
		PointedDripstoneBlock.m_154225_(world.m_8055_(ORIGIN.m_7494_()), world, ORIGIN.m_7494_(), new Random(5));
		return world.m_8055_(ORIGIN).m_60713_(Blocks.f_152588_);
	}

	@Test
	void dripstoneGrowsUnderWaterloggedDripstoneSlabsStairsAndWalls() {
		// Growth needs water at the ceiling or directly above it: a waterlogged slab, stairs or
		// wall works, as does water above a dry slab or dripstone block, but a wet slab above a
		// dripstone block does not.
		BlockState dry = slab(DRIPSTONE_BLOCK_SLAB.get(), BOTTOM);
		assertTrue(grows(wet(slab(DRIPSTONE_BLOCK_SLAB.get(), BOTTOM)), AIR));
		assertTrue(grows(wet(DRIPSTONE_BLOCK_STAIRS.get().m_49966_()), AIR));
		assertTrue(grows(wet(DRIPSTONE_BLOCK_WALL.get().m_49966_()), AIR));
		assertTrue(grows(dry, WATER) && grows(Blocks.f_152537_.m_49966_(), WATER));
		assertFalse(grows(dry, AIR) || grows(Blocks.f_152537_.m_49966_(), wet(slab(DRIPSTONE_BLOCK_SLAB.get(), BOTTOM))));
	}
}
