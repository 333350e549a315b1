// Stand-in for a Minecraft server with the Bukkit API and Vault (see the README), not the real host:
// it loads the jars in plugins/, keeps an economy, and takes the lines that the README names.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host implements Server, PluginManager, ServicesManager {
    static PrintStream out;
    public final Map<String, User> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Double> balances = new HashMap<>();
    /**
     * Every deposit succeeds here with an empty response, unlike Vault, whose EconomyResponse
     * reports the amount, the new balance and whether it succeeded.
     */
    private final Economy economy = (player, amount) -> {
        balances.merge(player.getName(), amount, Double::sum);
        return new EconomyResponse();
    };
    private final Sender console = new Sender("CONSOLE");

    public static void main(String[] args) throws Exception {
        out = new PrintStream(System.out, true, "UTF-8");
        Host host = new Host();
        for (String name : args) {
            host.players.put(name.toLowerCase(), new User(name));
        }
        host.console.op = true;
        Bukkit.setServer(host);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            host.load(jar);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                host.line(line.trim().split("\\s+"));
            } catch (Throwable t) {
                out.println("Error: " + (t instanceof InvocationTargetException ? t.getCause() : t));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void load(File jar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        Map<String, PluginCommand> own = new HashMap<>();
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.getOrDefault("commands", own);
        for (String name : declared.keySet()) {
            own.put(name, new PluginCommand((String) declared.get(name).get("usage")));
        }
        commands.putAll(own);
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
        plugin.init(this, new File("plugins", (String) yml.get("name")), own);
        plugin.onEnable();
    }

    private void line(String[] w) throws Exception {
        User user = players.get(w[0].toLowerCase());
        if (w[0].equals("op") && w.length == 2) {
            players.get(w[1].toLowerCase()).op = true;
        } else if (user == null) {
            command(console, w);
        } else if (w.length == 1) {
            out.println("[" + user.name + "] balance " + balances.getOrDefault(user.name, 0.0));
            for (int s = 0; s < user.slots.length; s++) {
                if (user.slots[s] != null && user.slots[s].getAmount() > 0) {
                    out.println("[" + user.name + "] slot " + s + ": " + user.slots[s].getAmount() + " " + user.slots[s].getType()
                            + " " + user.slots[s].getItemMeta().getDisplayName() + " " + user.slots[s].getItemMeta().getLore());
                }
            }
        } else if (w[1].startsWith("/")) {
            w[1] = w[1].substring(1);
            command(user, Arrays.copyOfRange(w, 1, w.length));
        } else if (w[1].equals("click")) {
            PlayerInteractEvent event = new PlayerInteractEvent(user, Action.valueOf(w[2]));
            for (Listener listener : listeners) {
                for (Method m : listener.getClass().getMethods()) {
                    if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
                        m.invoke(listener, event);
                    }
                }
            }
        } else if (w[1].equals("hold")) {
            user.held = Integer.parseInt(w[2]);
        } else {
            command(console, w);
        }
    }

    private void command(CommandSender sender, String[] w) {
        PluginCommand command = commands.get(w[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
        }
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public ServicesManager getServicesManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, while Bukkit ties each listener to the plugin that
     * registered it.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Only the built-in Economy has a provider; any other service gives null, whereas Bukkit
     * returns whatever plugins registered.
     */
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return service == Economy.class ? new RegisteredServiceProvider<>(service.cast(economy)) : null;
    }
}
