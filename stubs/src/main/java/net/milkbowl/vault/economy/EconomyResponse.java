// Stand-in for the Vault economy API (see the README), not the real Vault.
package net.milkbowl.vault.economy;

/**
 * Holds nothing, unlike Vault's response.
 */
public class EconomyResponse {
}
