/*
 * Stairs counterpart of the coloured slab: the colour given at construction is returned through
 * the beacon-beam method, while the stair base state is plain glass's default state for every
 * colour.
 */
package games.twinhead.moreslabsstairsandwalls.block.culled;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CulledStainedStairsBlock extends StairBlock implements BeaconBeamBlock {
    private final DyeColor color;

    public CulledStainedStairsBlock(DyeColor color, BlockBehaviour.Properties settings) {
        super(Blocks.f_50058_.m_49966_(), settings);
        this.color = color;
    }

    @Override
    public DyeColor m_7988_() {
        return color;
    }
}
