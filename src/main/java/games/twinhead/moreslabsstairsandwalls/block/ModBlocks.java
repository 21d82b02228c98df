/*
 * Declares each added slab, stairs and wall, built by a factory from the copied settings of an
 * existing game block, and queues it with a matching block item in two deferred registers. Static
 * fields initialize top to bottom, so the registration order is the named fields followed by a
 * slab and stairs for each dye colour, and the test compares that exact order. Nothing is
 * constructed here: each supplier runs only when its register fires on the mod event bus. No
 * registry objects are kept for the dyed blocks, so those can only be found by registry name.
 */
package games.twinhead.moreslabsstairsandwalls.block;

import games.twinhead.moreslabsstairsandwalls.MoreSlabsStairsAndWalls;
import games.twinhead.moreslabsstairsandwalls.block.culled.CulledStainedSlabBlock;
import games.twinhead.moreslabsstairsandwalls.block.culled.CulledStainedStairsBlock;
import games.twinhead.moreslabsstairsandwalls.block.redstone.RedstoneSlabBlock;
import games.twinhead.moreslabsstairsandwalls.block.redstone.RedstoneStairsBlock;
import games.twinhead.moreslabsstairsandwalls.block.redstone.RedstoneWallBlock;

import java.util.Locale;
import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Both registers are declared before any block field because static initializers run in
     * textual order, and registerBlock would otherwise meet a null register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MoreSlabsStairsAndWalls.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MoreSlabsStairsAndWalls.MOD_ID);

    public static final RegistryObject<Block> DIRT_SLAB = registerBlock("dirt_slab", Blocks.f_50493_, SlabBlock::new);
    public static final RegistryObject<Block> DIRT_STAIRS = registerStairs("dirt_stairs", Blocks.f_50493_);
    public static final RegistryObject<Block> DIRT_WALL = registerBlock("dirt_wall", Blocks.f_50493_, WallBlock::new);
    public static final RegistryObject<Block> GRASS_BLOCK_SLAB = registerBlock("grass_block_slab", Blocks.f_50440_, SpreadableSlabBlock::new);
    /**
     * Uses its own lambda instead of registerStairs because SpreadableStairsBlock takes a ready
     * base state, here the grass block's default state, which the lambda reads only at
     * registration.
     */
    public static final RegistryObject<Block> GRASS_BLOCK_STAIRS = registerBlock("grass_block_stairs", Blocks.f_50440_, settings -> new SpreadableStairsBlock(Blocks.f_50440_.m_49966_(), settings));
    public static final RegistryObject<Block> GRASS_BLOCK_WALL = registerBlock("grass_block_wall", Blocks.f_50440_, WallBlock::new);
    public static final RegistryObject<Block> MYCELIUM_SLAB = registerBlock("mycelium_slab", Blocks.f_50195_, SpreadableSlabBlock::new);
    public static final RegistryObject<Block> MYCELIUM_STAIRS = registerBlock("mycelium_stairs", Blocks.f_50195_, settings -> new SpreadableStairsBlock(Blocks.f_50195_.m_49966_(), settings));
    public static final RegistryObject<Block> MYCELIUM_WALL = registerBlock("mycelium_wall", Blocks.f_50195_, WallBlock::new);
    public static final RegistryObject<Block> NETHERRACK_SLAB = registerBlock("netherrack_slab", Blocks.f_50134_, SlabBlock::new);
    public static final RegistryObject<Block> CRIMSON_NYLIUM_SLAB = registerBlock("crimson_nylium_slab", Blocks.f_50699_, SpreadableSlabBlock::new);
    public static final RegistryObject<Block> WARPED_NYLIUM_SLAB = registerBlock("warped_nylium_slab", Blocks.f_50690_, SpreadableSlabBlock::new);
    public static final RegistryObject<Block> DRIPSTONE_BLOCK_SLAB = registerBlock("dripstone_block_slab", Blocks.f_152537_, SlabBlock::new);
    public static final RegistryObject<Block> DRIPSTONE_BLOCK_STAIRS = registerStairs("dripstone_block_stairs", Blocks.f_152537_);
    public static final RegistryObject<Block> DRIPSTONE_BLOCK_WALL = registerBlock("dripstone_block_wall", Blocks.f_152537_, WallBlock::new);
    public static final RegistryObject<Block> GLASS_SLAB = registerBlock("glass_slab", Blocks.f_50058_, SlabBlock::new);
    public static final RegistryObject<Block> GLASS_STAIRS = registerStairs("glass_stairs", Blocks.f_50058_);
    public static final RegistryObject<Block> SLIME_BLOCK_SLAB = registerBlock("slime_block_slab", Blocks.f_50374_, SlabBlock::new);
    public static final RegistryObject<Block> SLIME_BLOCK_STAIRS = registerStairs("slime_block_stairs", Blocks.f_50374_);
    public static final RegistryObject<Block> REDSTONE_BLOCK_SLAB = registerBlock("redstone_block_slab", Blocks.f_50330_, RedstoneSlabBlock::new);
    public static final RegistryObject<Block> REDSTONE_BLOCK_STAIRS = registerBlock("redstone_block_stairs", Blocks.f_50330_, RedstoneStairsBlock::new);
    public static final RegistryObject<Block> REDSTONE_BLOCK_WALL = registerBlock("redstone_block_wall", Blocks.f_50330_, RedstoneWallBlock::new);

    static {
        for (DyeColor color : DyeColor.values()) {
            // Locale.ROOT keeps the ids the same whatever the default locale, so LIGHT_GRAY
            // becomes light_gray everywhere.
            String name = color.name().toLowerCase(Locale.ROOT);
            // Each loop pass has its own color variable, so every lambda keeps its own colour even
            // though it runs later, at registration.
            registerBlock(name + "_stained_glass_slab", Blocks.f_50058_, settings -> new CulledStainedSlabBlock(color, settings));
            registerBlock(name + "_stained_glass_stairs", Blocks.f_50058_, settings -> new CulledStainedStairsBlock(color, settings));
        }
    }

    // Each block copies the settings of the game block it is made of, and gets a block item of the same name.
    private static RegistryObject<Block> registerBlock(String name, Block base, Function<BlockBehaviour.Properties, Block> factory) {
        // The factory runs inside the supplier, so each block object is created during
        // registration rather than when this class loads.
        RegistryObject<Block> registered = BLOCKS.register(name, () -> factory.apply(BlockBehaviour.Properties.m_60926_(base)));
        // registered.get() resolves only once blocks are registered, which Forge does before
        // items, so the item supplier can read it.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * Plain stairs are given a supplier of the base block's default state rather than the state
     * itself.
     */
    private static RegistryObject<Block> registerStairs(String name, Block base) {
        return registerBlock(name, base, settings -> new StairBlock(base::m_49966_, settings));
    }
}
