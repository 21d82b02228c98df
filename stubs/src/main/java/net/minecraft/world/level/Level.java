// Stand-in for Minecraft's Level: blocks in a map, one brightness, a list of scheduled ticks.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Tick> ticks = new ArrayList<>();
	public int brightness = 15;

	public record Tick(BlockPos pos, Fluid fluid, int delay) {
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	public int m_46803_(BlockPos pos) {
		// One brightness for every position, unlike Minecraft's per-position light.
		return brightness;
	}

	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
		ticks.add(new Tick(pos, fluid, delay));
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Ignores flags; Minecraft would also update neighbours.
		blocks.put(pos, state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}
}
