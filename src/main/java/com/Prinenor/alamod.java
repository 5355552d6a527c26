package com.Prinenor;

import pelteto.stayhome.PeltetoSettings;

/**
 * The mod's settings, as AL settings opens them: the mod's own settings screen.
 */
public class alamod extends PeltetoSettings {
}
