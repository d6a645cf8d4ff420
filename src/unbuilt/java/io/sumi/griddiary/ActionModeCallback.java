package io.sumi.griddiary;

import android.view.MenuItem;

/**
 * Обратные вызовы жизненного цикла режима действий.
 */
public interface ActionModeCallback {
    /**
     * Вызывается при создании режима действий.
     *
     * @param mode Собственный режим действия
     * @param menu Меню режима действий
     * @return {@code true}, если режим действий должен быть создан
     */
    public boolean onCreateActionMode(ActionModeBase mode, MenuBuilder menu);

    /**
     * Вызывается перед отображением режима действий.
     *
     * @param mode Собственный режим действия
     * @param menu Меню режима действий
     * @return {@code true}, если меню было обновлено
     */
    public boolean onPrepareActionMode(ActionModeBase mode, MenuBuilder menu);

    /**
     * Вызывается, когда пользователь выбирает пункт меню режима действий.
     *
     * @param mode Собственный режим действия
     * @param item Выбранный пункт
     * @return {@code true}, если нажатие обработано
     */
    public boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

    /**
     * Вызывается при удалении режима действий.
     *
     * @param mode выводимый режим действия
     */
    public void onDestroyActionMode(ActionModeBase mode);
}
