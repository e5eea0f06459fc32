// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.LootParams;

public class Block extends BlockBehaviour implements ItemLike {
    public Block(Properties properties) { super(properties); }

    public Item m_5456_() { return Item.BY_BLOCK.get(this); }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { return List.of(); }
    /**
     * Always true in this stub; Forge's default checks the player's tool against the block state.
     */
    public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) { return true; }

    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        return 1.0F / properties.strength / (canHarvestBlock(state, level, pos, player) ? 30 : 100);
    }
}
