// Stand-in for the Liquid ADX ad SDK (com.liquid.adx.sdk): the SDK entry (always available).
package com.liquid.adx.sdk;

public class AdTool {
    private static final AdTool adTool = new AdTool();
    private final AdxManager adxManager = new AdxManager();

    public static AdTool getAdTool() {
        return adTool;
    }

    public AdxManager getAdxManager() {
        return adxManager;
    }
}
