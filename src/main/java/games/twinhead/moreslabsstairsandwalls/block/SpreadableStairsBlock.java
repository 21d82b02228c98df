/*
 * Adds no behaviour to StairBlock: the constructor passes the base state and settings straight
 * through, and ModBlocks builds grass and mycelium stairs with it.
 */
package games.twinhead.moreslabsstairsandwalls.block;

import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SpreadableStairsBlock extends StairBlock {
    public SpreadableStairsBlock(BlockState baseState, BlockBehaviour.Properties settings) {
        super(baseState, settings);
    }
}
