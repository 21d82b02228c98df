/*
 * Slab carrying a dye colour fixed at construction and returned through the beacon-beam method, so
 * a beacon beam passing through the slab takes that colour, as with stained glass.
 */
package games.twinhead.moreslabsstairsandwalls.block.culled;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BeaconBeamBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CulledStainedSlabBlock extends SlabBlock implements BeaconBeamBlock {
    private final DyeColor color;

    public CulledStainedSlabBlock(DyeColor color, BlockBehaviour.Properties settings) {
        super(settings);
        this.color = color;
    }

    @Override
    public DyeColor m_7988_() {
        return color;
    }
}
