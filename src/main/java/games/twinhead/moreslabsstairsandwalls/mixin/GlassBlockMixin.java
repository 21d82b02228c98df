/*
 * Merged into GlassBlock, this mixin overrides m_6104_ so that a glass block returns true when the
 * neighbouring state is the mod's glass slab or glass stairs and that piece covers the side given
 * by direction. Whether it covers the side is judged from the slab type, the stairs' Half property
 * and the stairs' direction property. Any other neighbour, or a slab or stairs that does not cover
 * that side, falls back to the AbstractGlassBlock result.
 */
package games.twinhead.moreslabsstairsandwalls.mixin;

import games.twinhead.moreslabsstairsandwalls.block.ModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.AbstractGlassBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(GlassBlock.class)
public class GlassBlockMixin extends AbstractGlassBlock {

    protected GlassBlockMixin(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * Skips rendering this glass face when a neighbouring glass slab or glass stairs covers it.
     * @return true if the side should not be rendered
     */
    @Override
    public boolean m_6104_(BlockState state, BlockState stateFrom, Direction direction) {
        // Blocks are compared with == against the registered instance, so only the exact
        // GLASS_SLAB block qualifies. The slab test runs first, then the stairs test, then the
        // inherited rule.
        if (stateFrom.m_60734_() == ModBlocks.GLASS_SLAB.get() && isInvisibleToGlassSlab(stateFrom, direction))
            return true;
        if (stateFrom.m_60734_() == ModBlocks.GLASS_STAIRS.get() && isInvisibleToGlassStairs(stateFrom, direction))
            return true;
        return super.m_6104_(state, stateFrom, direction);
    }

    private boolean isInvisibleToGlassSlab (BlockState slabState, Direction direction) {
        // A DOUBLE slab fills the whole neighbour, so it returns true for every direction.
        if (slabState.m_61143_(SlabBlock.f_56353_) == SlabType.DOUBLE)
            return true;
        // Example: direction UP with a BOTTOM slab returns true here. UP with a TOP slab skips
        // this test and reaches the DOWN test below, which is false, so the method returns false.
        if (direction == Direction.UP && slabState.m_61143_(SlabBlock.f_56353_) != SlabType.TOP)
            return true;
        return direction == Direction.DOWN && slabState.m_61143_(SlabBlock.f_56353_) != SlabType.BOTTOM;
    }

    private boolean isInvisibleToGlassStairs (BlockState stairState, Direction direction) {
        if (direction == Direction.UP && stairState.m_61143_(StairBlock.f_56842_) == Half.BOTTOM)
            return true;
        if (direction == Direction.DOWN && stairState.m_61143_(StairBlock.f_56842_) == Half.TOP)
            return true;
        // Any case not caught above, including every horizontal direction, ends here. For example,
        // NORTH with a BOTTOM stair returns true only if f_56841_ equals NORTH.m_122424_().
        return stairState.m_61143_(StairBlock.f_56841_) == direction.m_122424_();
    }
}
