// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.m_83144_();
	}

	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		return false;
	}

	public FluidState m_5888_(BlockState state) {
		return new FluidState(Fluids.f_76191_, 0);
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
		return state;
	}

	public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
		return false;
	}

	public boolean m_7923_(BlockState state) {
		return false;
	}

	public boolean m_7899_(BlockState state) {
		return false;
	}

	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}

	public boolean m_6104_(BlockState state, BlockState neighbour, Direction direction) {
		return false;
	}

	public void m_7455_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	/**
	 * Minecraft's Properties holds many more settings; here only these two flags exist, and only
	 * they are copied.
	 */
	public static class Properties {
		boolean occludes = true;
		boolean hasCollision = true;

		public static Properties m_60926_(BlockBehaviour block) {
			Properties copy = new Properties();
			copy.occludes = block.properties.occludes;
			copy.hasCollision = block.properties.hasCollision;
			return copy;
		}

		public Properties m_60910_() {
			hasCollision = false;
			return this;
		}

		public Properties m_60955_() {
			occludes = false;
			return this;
		}
	}
}
