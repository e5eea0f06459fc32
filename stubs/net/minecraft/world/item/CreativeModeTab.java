// Minecraft 1.20.1 stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();
    public Supplier<ItemStack> icon;
    private DisplayItemsGenerator displayItems;
    public Component title;

    public static Builder builder() { return new Builder(); }

    /**
     * Each call reruns the generator with empty parameters and returns a new list; Minecraft's tab
     * returns the contents cached by buildContents.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tab.tabsBefore = List.of(tabs); return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator displayItems) { tab.displayItems = displayItems; return this; }
        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }

    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
    public static class ItemDisplayParameters {}
    public interface Output { void m_246326_(ItemLike item); }
}
