/*
 * Holds the FileProvider authority, built by formatting the package name with ".fileprovider", and
 * an initially empty string.
 */
package com.dalnora.pack.config;

/**
 * function: FileProvider的配置
 */
public class FileProviderConfig {

    /**
     * FileProvider的authority
     */
    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.example.app");

    public static String wechatAuthPurpose = "";
}
