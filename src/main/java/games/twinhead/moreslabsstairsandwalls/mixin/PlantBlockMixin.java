/*
 * Hooks the start of BushBlock.m_6266_, which receives the floor state, and forces a false result
 * when that floor is a dirt-tagged slab of type BOTTOM or dirt-tagged stairs with Half BOTTOM.
 * Every other floor, including TOP and DOUBLE dirt slabs, leaves the callback untouched, and the
 * original method decides.
 */
package games.twinhead.moreslabsstairsandwalls.mixin;

import games.twinhead.moreslabsstairsandwalls.registry.ModBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BushBlock.class)
public class PlantBlockMixin extends Block {

    public PlantBlockMixin(BlockBehaviour.Properties settings) {
        super(settings);
    }

    // plants can't be placed on bottom dirt slabs or bottom-half dirt stairs
    @Inject(method = "m_6266_", at = @At("HEAD"), cancellable = true)
    private void injected(BlockState floor, BlockGetter world, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        if (floor.m_204336_(ModBlockTags.DIRT)) {
            // Each tag check comes before its property read, so the slab-type property is only
            // queried on SLABS-tagged floors and the Half property only on STAIRS-tagged floors. A
            // floor in both tags can have both tested, and either one sets false.
            if (floor.m_204336_(ModBlockTags.SLABS) && floor.m_61143_(SlabBlock.f_56353_) == SlabType.BOTTOM) cir.setReturnValue(false);
            if (floor.m_204336_(ModBlockTags.STAIRS) && floor.m_61143_(StairBlock.f_56842_) == Half.BOTTOM) cir.setReturnValue(false);
        }
    }

}
