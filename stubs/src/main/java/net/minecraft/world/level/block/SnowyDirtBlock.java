// Stand-in for Minecraft's SnowyDirtBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SnowyDirtBlock extends Block {
	public static final BooleanProperty f_56637_ = BlockStateProperties.f_61451_;

	public SnowyDirtBlock(Properties properties) {
		super(properties);
		m_49959_(f_49792_.m_61090_().m_61124_(f_56637_, false));
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
		return direction == Direction.UP ? state.m_61124_(f_56637_, neighbour.m_204336_(BlockTags.f_144279_)) : super.m_7417_(state, direction, neighbour, level, pos, neighbourPos);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_56637_);
	}
}
