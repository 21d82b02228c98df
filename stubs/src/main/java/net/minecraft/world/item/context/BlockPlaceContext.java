// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record BlockPlaceContext(Level level, BlockPos pos, Direction face, Vec3 click, ItemStack stack, boolean replacingClicked) {
	/**
	 * Returns pos unchanged; Minecraft offsets it by the face unless replacing.
	 */
	public BlockPos m_8083_() {
		return pos;
	}

	public Level m_43725_() {
		return level;
	}

	public Direction m_43719_() {
		return face;
	}

	public Vec3 m_43720_() {
		return click;
	}

	public ItemStack m_43722_() {
		return stack;
	}

	public boolean m_7058_() {
		return replacingClicked;
	}
}
