// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public record FluidState(Fluid fluid, int amount) {
	public int m_76186_() {
		return amount;
	}

	public Fluid m_76152_() {
		return fluid;
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		return tag.contains(fluid);
	}

	/**
	 * Any state with amount 8 counts as a source, unlike Minecraft, where falling flowing fluid
	 * also has 8.
	 */
	public boolean m_76170_() {
		return amount == 8;
	}
}
