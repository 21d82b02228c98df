// Stand-in for Minecraft's SimpleWaterloggedBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public interface SimpleWaterloggedBlock {
	default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
		return !state.m_61143_(BlockStateProperties.f_61362_) && fluid == Fluids.f_76193_;
	}

	/**
	 * Unlike Minecraft, this does not skip the state change on a client level.
	 */
	default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
		if (state.m_61143_(BlockStateProperties.f_61362_) || fluidState.m_76152_() != Fluids.f_76193_) {
			return false;
		}
		level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, true), 3);
		level.m_186469_(pos, fluidState.m_76152_(), fluidState.m_76152_().m_6718_(level));
		return true;
	}
}
