// Stand-in for Minecraft's SpreadingSnowyDirtBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.lighting.*;

public abstract class SpreadingSnowyDirtBlock extends SnowyDirtBlock {
	protected SpreadingSnowyDirtBlock(Properties properties) {
		super(properties);
	}

	private static boolean staysGrass(BlockState state, LevelReader level, BlockPos pos) {
		BlockPos above = pos.m_7494_();
		BlockState aboveState = level.m_8055_(above);
		if (aboveState.m_60713_(Blocks.f_50125_) && aboveState.m_61143_(SnowLayerBlock.f_56581_) == 1) {
			return true;
		} else if (aboveState.m_60819_().m_76186_() == 8) {
			return false;
		}
		return LayerLightEngine.m_75667_(level, state, pos, aboveState, above, Direction.UP, aboveState.m_60739_(level, above)) < level.m_7469_();
	}

	/**
	 * Unlike Forge, there is no check that the area around pos is loaded before neighbours are
	 * read.
	 */
	public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
		if (!staysGrass(state, level, pos)) {
			level.m_46597_(pos, Blocks.f_50493_.m_49966_());
		} else if (level.m_46803_(pos.m_7494_()) >= 9) {
			BlockState spread = m_49966_();
			for (int i = 0; i < 4; ++i) {
				BlockPos target = pos.m_142082_(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
				if (level.m_8055_(target).m_60713_(Blocks.f_50493_) && staysGrass(spread, level, target) && !level.m_6425_(target.m_7494_()).m_205070_(FluidTags.f_13131_)) {
					level.m_46597_(target, spread.m_61124_(f_56637_, level.m_8055_(target.m_7494_()).m_60713_(Blocks.f_50125_)));
				}
			}
		}
	}
}
