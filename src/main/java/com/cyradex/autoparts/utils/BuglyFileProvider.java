package com.cyradex.autoparts.utils;

import androidx.core.content.FileProvider;

/**
 * Bug处理相关的FileProvider
 */
public class BuglyFileProvider extends FileProvider {

}
