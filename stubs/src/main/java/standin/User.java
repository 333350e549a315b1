// Stand-in for a Minecraft server with the Bukkit API and Vault (see the README), not the real host:
// an online player with a hotbar slot in hand and an inventory of 36 slots, 64 items a stack.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class User extends Sender implements Player, PlayerInventory {
    final ItemStack[] slots = new ItemStack[36];
    int held;

    User(String name) {
        super(name);
    }

    public boolean isOnline() {
        return true;
    }

    public ItemStack getItemInHand() {
        return slots[held] == null ? new ItemStack(Material.AIR) : slots[held];
    }

    public PlayerInventory getInventory() {
        return this;
    }

    private static boolean similar(ItemStack a, ItemStack b) {
        return a.getType() == b.getType() && a.getItemMeta().equals(b.getItemMeta());
    }

    private static ItemStack copy(ItemStack item, int amount) {
        ItemStack c = new ItemStack(item.getType(), amount);
        if (item.hasItemMeta()) {
            c.setItemMeta(item.getItemMeta());
        }
        return c;
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amt = items[i].getAmount();
            // First onto stacks of the same item, then into empty slots.
            for (int pass = 0; pass < 2; pass++) {
                for (int s = 0; s < slots.length && amt > 0; s++) {
                    if (pass == 0 ? slots[s] == null || !similar(slots[s], items[i]) : slots[s] != null) {
                        continue;
                    }
                    if (slots[s] == null) {
                        slots[s] = copy(items[i], 0);
                    }
                    int put = Math.min(amt, 64 - slots[s].getAmount());
                    slots[s].setAmount(slots[s].getAmount() + put);
                    amt -= put;
                }
            }
            if (amt > 0) {
                left.put(i, copy(items[i], amt));
            }
        }
        return left;
    }

    public void remove(ItemStack item) {
        for (int s = 0; s < slots.length; s++) {
            if (slots[s] != null && similar(slots[s], item) && slots[s].getAmount() == item.getAmount()) {
                slots[s] = null;
            }
        }
    }
}
