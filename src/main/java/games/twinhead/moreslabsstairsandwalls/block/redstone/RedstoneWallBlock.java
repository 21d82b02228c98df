/*
 * Adds a POWER property to the wall's state and sets it to 15 in the constructor; no method here
 * reads or changes it afterwards.
 */
package games.twinhead.moreslabsstairsandwalls.block.redstone;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RedstoneWallBlock extends WallBlock {
	public RedstoneWallBlock(Properties settings) {
		super(settings);
		// Setting POWER here works only because m_7926_ adds it to the builder alongside the
		// wall's own properties.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWER, 15));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(POWER);
		super.m_7926_(builder);
	}

	private static final IntegerProperty POWER = BlockStateProperties.f_61426_;
}
