package com.cyradex.autoparts.beans.home;

/**
 * The logo shown on the home page (HomeLogoApi). No code reads its fields yet, so none are declared.
 */
public class LogoBean {
}
