/*
 * Defines a block that slows entities inside it and gives drops only when broken with a sword or
 * shears. Shears return the block itself, a sword returns two vanilla stacks of 4 and 5, and any
 * other tool returns nothing. The same two tool classes triple the breaking speed and are the only
 * ones canHarvestBlock accepts. The drop check reads the tool from the loot builder, while the
 * speed and harvest checks read player.m_21205_().
 */
package net.priteria.mobnet.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class CompressedWebBlock extends Block {
    public CompressedWebBlock() {
        // PushReaction.DESTROY makes a piston break this block instead of pushing it.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(12.0F)
                .m_60955_()
                .m_60910_()
                .m_278166_(PushReaction.DESTROY));
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // The same 0.05 vector is applied on every call, whatever the entity type or block state.
        entity.m_7601_(state, new Vec3(0.05, 0.05, 0.05)); // Замедление
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // When the loot builder has no tool, this is null and control falls through to the empty
        // drop list.
        ItemStack tool = builder.m_287261_(LootContextParams.f_81463_);
        if (tool != null) {
            // Shears are tested before swords. Shears return one block, a sword returns stacks of
            // 4 and 5, and any other tool returns an empty list.
            if (tool.m_41720_() instanceof ShearsItem) {
                return Collections.singletonList(new ItemStack(this));
            } else if (tool.m_41720_() instanceof SwordItem) {
                return List.of(new ItemStack(Items.f_42401_, 4), new ItemStack(Items.f_41863_, 5));
            }
        }
        return Collections.emptyList();
    }

    @Override
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        ItemStack tool = player.m_21205_();
        // Scales the inherited value. For example, 0.02 becomes 0.06 for a sword or shears, so
        // those tools break the block in a third of the time.
        float originalSpeed = super.m_5880_(state, player, level, pos);

        if (tool.m_41720_() instanceof SwordItem || tool.m_41720_() instanceof ShearsItem) {
            return originalSpeed * 3.0F;
        }
        return originalSpeed;
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) {
        ItemStack tool = player.m_21205_();
        // Uses the same two tool classes as the drop and speed checks, so all three decisions
        // agree on what counts as the right tool.
        return tool.m_41720_() instanceof SwordItem || tool.m_41720_() instanceof ShearsItem;
    }
}
