// Stand-in for Minecraft's PointedDripstoneBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.state.*;

public class PointedDripstoneBlock extends Block implements Fallable, SimpleWaterloggedBlock {
	public PointedDripstoneBlock(Properties properties) {
		super(properties);
	}

	private static boolean m_154140_(BlockState above1, BlockState above2) {
		return above1.m_60713_(Blocks.f_152537_) && above2.m_60713_(Blocks.f_49990_) && above2.m_60819_().m_76170_();
	}

	/**
	 * Walks down with no length limit, unlike Minecraft, which caps how far it seeks the tip.
	 */
	public static void m_154225_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
		if (m_154140_(level.m_8055_(pos.m_7494_()), level.m_8055_(pos.m_6630_(2)))) {
			BlockPos tip = pos.m_7495_();
			while (level.m_8055_(tip).m_60713_(Blocks.f_152588_)) {
				tip = tip.m_7495_();
			}
			if (level.m_8055_(tip).m_60795_()) {
				level.m_7731_(tip, Blocks.f_152588_.m_49966_(), 3);
			}
		}
	}
}
