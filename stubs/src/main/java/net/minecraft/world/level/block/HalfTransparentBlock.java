// Stand-in for Minecraft's HalfTransparentBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class HalfTransparentBlock extends Block {
	protected HalfTransparentBlock(Properties properties) {
		super(properties);
	}

	public boolean m_6104_(BlockState state, BlockState neighbour, Direction direction) {
		return neighbour.m_60713_(this) || super.m_6104_(state, neighbour, direction);
	}
}
