// Stand-in for a Minecraft server with the Bukkit API and Vault (see the README), not the real host:
// a sender of commands, such as the console. Operators have every permission, others none.
package standin;

import org.bukkit.command.CommandSender;

public class Sender implements CommandSender {
    final String name;
    boolean op;

    Sender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        Host.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String name) {
        return op;
    }

    public String getName() {
        return name;
    }
}
