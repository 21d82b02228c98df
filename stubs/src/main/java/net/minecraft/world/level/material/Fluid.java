// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.*;

public class Fluid {
	private final String id;

	Fluid(String id) {
		this.id = id;
	}

	/**
	 * Unlike Minecraft, falling is ignored.
	 */
	public FluidState m_76068_(boolean falling) {
		return new FluidState(this, 8);
	}

	public int m_6718_(LevelReader level) {
		return 5;
	}

	public String toString() {
		return id;
	}
}
