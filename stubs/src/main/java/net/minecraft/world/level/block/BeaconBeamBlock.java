// Stand-in for Minecraft's BeaconBeamBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;

public interface BeaconBeamBlock {
	DyeColor m_7988_();
}
