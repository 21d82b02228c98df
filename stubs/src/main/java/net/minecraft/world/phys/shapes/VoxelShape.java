// Stand-in for Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.*;

/**
 * Holds one box; Minecraft shapes may join several.
 */
public final class VoxelShape {
	private final double[] min;
	private final double[] max;

	VoxelShape(double[] min, double[] max) {
		this.min = min;
		this.max = max;
	}

	public boolean covers(Direction face) {
		int axis = face.m_122434_().ordinal();
		for (int a = 0; a < 3; a++) {
			if (a != axis && (min[a] > 0 || max[a] < 1)) {
				return false;
			}
		}
		return face.ordinal() % 2 == 1 ? max[axis] == 1 : min[axis] == 0;
	}

	public boolean isFullBlock() {
		return covers(Direction.DOWN) && covers(Direction.UP);
	}
}
