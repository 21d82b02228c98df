// Stand-in for Minecraft's LayerLightEngine.
package net.minecraft.world.level.lighting;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class LayerLightEngine {
	/**
	 * Unlike Minecraft, face occlusion is skipped here.
	 */
	public static int m_75667_(BlockGetter level, BlockState from, BlockPos fromPos, BlockState to, BlockPos toPos, Direction direction, int lightBlock) {
		return lightBlock;
	}
}
