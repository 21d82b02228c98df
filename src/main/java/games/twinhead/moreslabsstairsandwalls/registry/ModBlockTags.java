/*
 * Builds four block tag keys in the mod's namespace, e.g. create("dirt") gives
 * moreslabsstairsandwalls:dirt; which blocks belong to each tag comes from tag data files, not
 * from this class.
 */
package games.twinhead.moreslabsstairsandwalls.registry;

import games.twinhead.moreslabsstairsandwalls.MoreSlabsStairsAndWalls;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {
    public static final TagKey<Block> DIRT = create("dirt");
    public static final TagKey<Block> SLABS = create("slabs");
    public static final TagKey<Block> STAIRS = create("stairs");
    public static final TagKey<Block> WALLS = create("walls");

    private static TagKey<Block> create(String name) {
        return BlockTags.create(new ResourceLocation(MoreSlabsStairsAndWalls.MOD_ID, name));
    }
}
