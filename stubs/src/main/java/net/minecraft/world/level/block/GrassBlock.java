// Stand-in for Minecraft's GrassBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class GrassBlock extends SpreadingSnowyDirtBlock implements BonemealableBlock {
	public GrassBlock(Properties properties) {
		super(properties);
	}

	/**
	 * Always true, unlike Minecraft, which accepts bone meal only when the block above is air.
	 */
	public boolean m_5491_(Level level, Random random, BlockPos pos, BlockState state) {
		return true;
	}

	public void m_7719_(ServerLevel level, Random random, BlockPos pos, BlockState state) {
		BlockState plant = Blocks.f_50034_.m_49966_();
		tries:
		for (int i = 0; i < 128; ++i) {
			BlockPos at = pos.m_7494_();
			for (int step = 0; step < i / 16; ++step) {
				at = at.m_142082_(random.nextInt(3) - 1, 0, random.nextInt(3) - 1);
				if (!level.m_8055_(at.m_7495_()).m_60713_(this)) {
					continue tries;
				}
			}
			if (level.m_8055_(at).m_60795_() && plant.m_60710_(level, at)) {
				level.m_7731_(at, plant, 3);
			}
		}
	}
}
