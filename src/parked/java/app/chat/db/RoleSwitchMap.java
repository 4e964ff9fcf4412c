package app.chat.db;

import items.Role;

// Maps each Role ordinal to its switch case number.
public abstract class RoleSwitchMap {
    public static final int[] whenMappings = new int[Role.values().length];

    static {
        try {
            whenMappings[Role.User.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            whenMappings[Role.Bot.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
