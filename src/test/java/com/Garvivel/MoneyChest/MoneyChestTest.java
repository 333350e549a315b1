/*
 * End-to-end tests of the packaged plugin jar, driven through run, which holds all shared setup.
 * Each test passes console lines and then either compares the whole printed transcript exactly or
 * matches it against a pattern. A bare player name prints that player's balance and filled slots.
 * "op" grants a player permissions, a leading slash sends a player command, and "click" fires an
 * interaction. The jar must be built into target before these tests run.
 */
package com.Garvivel.MoneyChest;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the stand-in server from stubs/ in a temporary folder, with the built jar in
 * plugins/ and Steve and Alex online, types console lines into it and reads what it prints.
 */
class MoneyChestTest {
    private static final String WRONG_USE = "§cWrong use of command! Please use: /lootchest give player type amount";
    /**
     * The lore list as the server prints it with List.toString; %s takes the range text, so "100 -
     * $500" renders as "§6$100 - $500".
     */
    private static final String LORE = " [ , §dThis item contains between: , §6$%s,  , §4HINT: §7Click to open]";

    @TempDir
    Path dir;

    /**
     * Starts a fresh server process for each call and writes all lines at once. Closing stdin ends
     * the host's read loop, so the process exits and the output stream reaches its end. Stderr is
     * merged, so errors appear in the returned transcript.
     */
    private String run(String... lines) throws Exception {
        Path plugins = Files.createDirectories(dir.resolve("plugins"));
        // REPLACE_EXISTING lets one test call run twice in the same folder, as
        // configSetsNamesRangesAndMessages does.
        Files.copy(Paths.get("target/MoneyChest-1.0.jar"), plugins.resolve("MoneyChest.jar"), REPLACE_EXISTING);
        // The server jar is located as the code source of the Bukkit class on the test class path.
        String host = Paths.get(Bukkit.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        // Reuses the java binary of the JVM running the tests; each trailing argument becomes an
        // online player.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-jar", host, "Steve", "Alex")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        try (Writer in = new OutputStreamWriter(p.getOutputStream(), UTF_8)) {
            in.write(String.join("\n", lines) + "\n");
        }
        try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), UTF_8))) {
            return out.lines().collect(Collectors.joining("\n"));
        }
    }

    @Test
    void startWritesConfigAndRegistersLootchest() throws Exception {
        // Only the usage error is printed, which shows the command is registered; the config file
        // on disk shows saveDefaultConfig ran.
        assertEquals("[CONSOLE] " + WRONG_USE, run("lootchest"));
        assertTrue(Files.exists(dir.resolve("plugins/MoneyChest/config.yml")));
    }

    @Test
    void consoleGivesChests() throws Exception {
        // Alex is offered 2305 large chests, but 36 slots of 64 hold only 2304, so one is left
        // over and Alex is warned, while the console still reports success.
        assertEquals(String.join("\n",
                "[CONSOLE] §6Successfully gave player§asmall MoneyChest",
                "[Steve] balance 0.0",
                "[Steve] slot 0: 3 ENDER_CHEST §aSmall MoneyChest" + String.format(LORE, "100 - $500"),
                "[Alex] §cYour inventory is full, so some MoneyChests could not be given!",
                "[CONSOLE] §6Successfully gave player§alarge MoneyChest"),
                run("lootchest give Steve small 3", "Steve", "lootchest give Alex large 2305"));
    }

    @Test
    void playerNeedsPermissionToGive() throws Exception {
        // The first attempt is refused because players without op have no permissions; after "op
        // Alex" the same line succeeds.
        assertEquals(String.join("\n",
                "[Alex] §cYou do not have permission to do that!",
                "[Alex] §6Successfully gave player§agiant MoneyChest",
                "[Steve] balance 0.0",
                "[Steve] slot 0: 1 ENDER_CHEST §5Giant MoneyChest" + String.format(LORE, "10000 - $50000")),
                run("Alex /lootchest give Steve giant 1", "op Alex", "Alex /lootchest give Steve giant 1", "Steve"));
    }

    @Test
    void openingUsesOneChestAndDepositsPrizeInRange() throws Exception {
        // PHYSICAL must open nothing, since the pattern allows only one open message;
        // RIGHT_CLICK_AIR opens one chest, leaving 2 of 3.
        String out = run("lootchest give Steve small 3", "Steve click PHYSICAL", "Steve click RIGHT_CLICK_AIR", "Steve");
        Matcher m = Pattern.compile("\\[CONSOLE] .*\n\\[Steve] §aYou opened a MoneyChest and found §6\\$(\\d+)\\.0§a!\n"
                + "\\[Steve] balance (\\d+)\\.0\n\\[Steve] slot 0: 2 ENDER_CHEST §aSmall MoneyChest .*").matcher(out);
        // Passing the transcript as the message shows the full output when the pattern fails.
        assertTrue(m.matches(), out);
        // The prize announced and Steve's new balance must be the same whole number, captured as
        // groups 1 and 2.
        assertEquals(m.group(1), m.group(2));
        int prize = Integer.parseInt(m.group(1));
        assertTrue(prize >= 100 && prize <= 500, out);
    }

    @Test
    void configSetsNamesRangesAndMessages() throws Exception {
        // A run with no lines only starts the server, which writes the default config.yml so it
        // can be edited before the second run.
        run();
        Path config = dir.resolve("plugins/MoneyChest/config.yml");
        String yml = new String(Files.readAllBytes(config), UTF_8);
        // Renames the medium chest, narrows its range to 7 to 7 so the prize is fixed, and
        // shortens the open message; each replace depends on the exact text of the default config.
        Files.write(config, yml.replace("&eMedium MoneyChest", "&bTreasure").replace("500\n    Max_Value: 2000", "7\n    Max_Value: 7")
                .replace("You opened a MoneyChest and found", "Won").getBytes(UTF_8));
        // The last chest of a stack is removed.
        assertEquals(String.join("\n",
                "[CONSOLE] §6Successfully gave player§amedium MoneyChest",
                "[Steve] balance 0.0",
                "[Steve] slot 0: 1 ENDER_CHEST §bTreasure" + String.format(LORE, "7 - $7"),
                "[Steve] §aWon §6$7.0§a!",
                "[Steve] balance 7.0"),
                run("lootchest give Steve medium 1", "Steve", "Steve click LEFT_CLICK_BLOCK", "Steve"));
    }

    @Test
    void mistakesGiveNothing() throws Exception {
        // A missing or non-numeric amount gives the usage error to both the console and an
        // operator. An unknown player gets its own message. An unknown type gets the plugin.yml
        // usage line, so the executor returned false there. Steve ends with no items and a zero
        // balance.
        assertEquals(String.join("\n",
                "[CONSOLE] " + WRONG_USE,
                "[Alex] " + WRONG_USE,
                "[CONSOLE] " + WRONG_USE,
                "[Alex] " + WRONG_USE,
                "[CONSOLE] §cThat player is not online or does not exist! Please try again.",
                "[CONSOLE] /lootchest give <player> <type> <amount>",
                "[Steve] balance 0.0"),
                run("lootchest give Steve small", "op Alex", "Alex /lootchest give Steve small",
                        "lootchest give Steve small ten", "Alex /lootchest give Steve small x", "lootchest give Herobrine small 1",
                        "lootchest give Steve tiny 1", "Steve"));
    }
}
