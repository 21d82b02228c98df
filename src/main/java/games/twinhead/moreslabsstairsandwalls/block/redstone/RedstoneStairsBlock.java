/*
 * Adds a POWER property fixed at 15 to the stairs' state and answers m_6378_ with 15 in every
 * direction, without checking shape or facing. m_7926_ registers POWER so that the constructor can
 * set it.
 */
package games.twinhead.moreslabsstairsandwalls.block.redstone;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RedstoneStairsBlock extends StairBlock {
    public RedstoneStairsBlock(Properties settings) {
        // The superclass receives the state of Blocks.f_50069_, not one of this block's own
        // states.
        super(Blocks.f_50069_.m_49966_(), settings);

        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWER, 15));
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter world, BlockPos pos, Direction direction) {
        // Always 15, whatever the state, position or direction, unlike the slab, which gives 0
        // upward from a TOP slab.
        return 15;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWER);
        super.m_7926_(builder);
    }

    private static final IntegerProperty POWER = BlockStateProperties.f_61426_;
}
