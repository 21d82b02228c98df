/*
 * Adds a POWER property fixed at 15 to the slab's state and answers m_6378_ with 15, except for UP
 * on a TOP slab, which gets 0. m_7926_ registers POWER so that the constructor can set it.
 */
package games.twinhead.moreslabsstairsandwalls.block.redstone;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.SlabType;

public class RedstoneSlabBlock extends SlabBlock {

	public RedstoneSlabBlock(Properties settings) {
		super(settings);

		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWER, 15));
	}

	@Override
	public boolean m_7899_(BlockState state) {
		// True for every state, whatever its slab type or POWER value.
		return true;
	}

	@Override
	public int m_6378_(BlockState state, BlockGetter world, BlockPos pos, Direction direction) {
		// Example: UP on a TOP slab gives 0, while UP on a BOTTOM or DOUBLE slab, or DOWN on a TOP
		// slab, gives 15.
		return direction.equals(Direction.UP) && state.m_61143_(f_56353_) == SlabType.TOP ? 0 : 15;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(POWER);
		super.m_7926_(builder);
	}

	private static final IntegerProperty POWER = BlockStateProperties.f_61426_;
}
