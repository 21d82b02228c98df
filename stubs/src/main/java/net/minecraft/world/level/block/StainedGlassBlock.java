// Stand-in for Minecraft's StainedGlassBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public class StainedGlassBlock extends AbstractGlassBlock implements BeaconBeamBlock {
	private final DyeColor f_56831_;

	public StainedGlassBlock(DyeColor color, Properties properties) {
		super(properties);
		f_56831_ = color;
	}

	public DyeColor m_7988_() {
		return f_56831_;
	}
}
