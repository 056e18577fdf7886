package com.cynenia.clientservice.view.dropdownmenu;

/**
 * Joins DropdownMenus into a group in which at most one list is open at a time.
 */
public class MenuManager {

    public static void group(DropdownMenu... menus) {
        for (DropdownMenu menu : menus) {
            menu.group = menus;
        }
    }
}
