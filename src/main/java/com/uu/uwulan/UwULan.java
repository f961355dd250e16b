/*
 * Declares the Forge mod with id uwulan and a logger shared under that name.
 */
package com.uu.uwulan;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("uwulan")
public class UwULan {
    public static final Logger LOGGER = LoggerFactory.getLogger("uwulan");
}
