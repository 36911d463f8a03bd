package com.norvedex.amongus.minecraftpe;

/**
 * GENERATED
 */
public class DataBindingTriggerClass {
}
