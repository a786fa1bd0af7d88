package LorlaTro.events;

import LorlaTro.BasicCanvas;

public class CustomEventHandler {
    // The canvas and manager that the custom events act on; set by the one instance BasicCanvas builds.
    private static BasicCanvas myCanvas;
    private static GameManager myManager;

    public CustomEventHandler(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
    }
    public static void _onButton__168(int a0) {
        // pending: menu
    }
    public static void _onButton__167(int a0) {
        // pending: menu
    }
    public static void _onButton__164(int a0) {
        // pending: menu
    }
    public static void _Act__158(int a0) {
        // pending: menu
    }
    public static void _Act__154(int a0) {
        // pending: menu
    }
    public static void _show__48(int a0, int a1, int a2) {
        // pending: classic
    }
    public static void _display_num__92(int a0) {
        // pending: menu
    }
    public static void _hide_text__92(int a0) {
        // pending: menu
    }
    public static void _progressUpdate__1(int a0, int a1, int a2) {
        // pending: menu
    }
    public static void _decreaseColorCounter__17(int a0) {
        // pending: play
    }
    public static void _decreaseColorCounter__18(int a0) {
        // pending: play
    }
    public static void _power_up_used__89(int a0, long a1) {
        // pending: shop
    }
    public static void _load_new_shooter__13(int a0) {
        // pending: play
    }
    public static void _remove_color__91(int a0, int a1) {
        // pending: play
    }
    public static void _setParameters__56(int a0) {
        // pending: play
    }
    public static void _FieldButtons__38(int a0, long a1) {
        // pending: play
    }
    public static void _SetMode__57(int a0, long a1) {
        // pending: classic
    }
    public static void _destroyed_tips__57(int a0) {
        // pending: play
    }
    public static void _increase_score__14(int a0) {
        // pending: play
    }
    public static void _enable_shop_buttons__118(int a0, long a1) {
        // pending: shop
    }
    public static void _Start__184(int a0, int a1) {
        // pending: badges
    }
    public static void _init__1(int a0) {
        // pending: menu
    }
    public static void _init__4(int a0) {
        // pending: menu
    }
    public static void _creat_main_menu_decorations__9(int a0) {
        // pending: menu
    }
    public static void _set_lvl_selection_layout__9(int a0) {
        // pending: menu
    }
    public static void _set_main_menu_layout__9(int a0) {
        // pending: menu
    }
    public static void _Popup__162(int a0) {
        // pending: menu
    }
    public static void _build_shop__11(int a0) {
        // pending: shop
    }
    public static void _set_item__11(int a0, long a1, long a2) {
        // pending: shop
    }
    public static void _initGame__12(int a0) {
        // pending: classic
    }
    public static void _init_globals__13(int a0) {
        // pending: play
    }
    public static void _CreateMissHitsSigns__15(int a0, int a1) {
        // pending: play
    }
    public static void _DisplaygameMode__24(int a0, int a1) {
        // pending: play
    }
    public static void _Init__25(int a0) {
        // pending: play
    }
    public static void _f__25(int a0) {
        // pending: play
    }
    public static void _GetNextColor__37(int a0) {
        // pending: play
    }
    public static void _ChangeColor__37(int a0, int a1) {
        // pending: play
    }
    public static void _create_pu_buttons__43(int a0) {
        // pending: shop
    }
    public static void _setParameters__62(int a0) {
        // pending: play
    }
    public static void _LoadSounds__66(int a0) {
        // pending: play
    }
    public static void _DisplayDiffLevel__78(int a0, int a1) {
        // pending: classic
    }
    public static void _DisplayGameMode__78(int a0, int a1) {
        // pending: classic
    }
    public static void _DisplayScores__79(int a0) {
        // pending: classic
    }
    public static void _Init__90(int a0) {
        // pending: menu
    }
    public static void _Init__125(int a0) {
        // pending: menu
    }
    public static void _main_layout__134(int a0) {
        // pending: play
    }
    public static void _intro_layout__155(int a0) {
        // pending: menu
    }
    public static void _GetID__184(int a0) {
        // pending: badges
    }
    public static void _CreateParts__184(int a0) {
        // pending: badges
    }
    public static void _red__174(int a0) {
        // pending: menu
    }
    public static void _on_done__5(int a0) {
        // pending: menu
    }
    public static void _set_fill__7(int a0, long a1) {
        // pending: menu
    }
    public static void _green__174(int a0) {
        // pending: menu
    }
    public static void _CreateStructBubb_in_Row_1__18(int a0) {
        // pending: play
    }
    public static void _playWallSound__66(int a0) {
        // pending: play
    }
    public static void _CalcTraectory_n_Shoot__18(int a0, int a1, int a2) {
        // pending: play
    }
    public static void _upd_after_pu__13(int a0) {
        // pending: play
    }
    public static void _on_collect__31(int a0) {
        // pending: play
    }
    public static void _Fall__31(int a0) {
        // pending: play
    }
    public static void _start_placing_anim__146(int a0, int a1) {
        // pending: play
    }
    public static void _FadeOut__187(int a0, int a1) {
        // pending: badges
    }
    public static void _Show__184(int a0, int a1, int a2, int a3) {
        // pending: badges
    }
    public static void _kill__183(int a0, int a1) {
        // pending: badges
    }
    public static void _creationTimer__37(int a0) {
        // pending: play
    }
    public static void _setMinimumScore__12(int a0) {
        // pending: classic
    }
    public static void _checkMinimumScore__12(int a0) {
        // pending: classic
    }
    public static void __addRows__15(int a0) {
        // pending: play
    }
    public static void _triggerRowAddingProgress__15(int a0) {
        // pending: play
    }
    public static void _UpdateConnections__13(int a0) {
        // pending: play
    }
    public static void _add_color__91(int a0, int a1) {
        // pending: play
    }
    public static void _oops_layout__143(int a0) {
        // pending: play
    }
    public static void _colorFinished__14(int a0) {
        // pending: play
    }
    public static void _win_level_layout__143(int a0) {
        // pending: play
    }
    public static void _finish_classic__44(int a0) {
        // pending: badges
    }
    public static void _createShooter__13(int a0) {
        // pending: play
    }
    public static void _set_grey__89(int a0) {
        // pending: shop
    }
    public static void _set_fill__178(int a0, long a1) {
        // pending: menu
    }
    public static void _Start__187(int a0) {
        // pending: badges
    }
    public static void _rowAddingFinished__15(int a0) {
        // pending: play
    }
    public static void _setImpulseForNeighbours__50(int a0) {
        // pending: play
    }
    public static void _GoToCenter__50(int a0) {
        // pending: play
    }
    public static void _loadBubble__13(int a0) {
        // pending: play
    }
    public static void _ShowTips__13(int a0) {
        // pending: play
    }
    public static void _UpdateHitbox__50(int a0) {
        // pending: play
    }
    public static void _AfterRowChangeCorrection__50(int a0) {
        // pending: play
    }
    public static void _createRow__13(int a0, int a1, int a2, int a3, int a4, int a5) {
        // pending: play
    }
    public static void _GetNextColor__13(int a0) {
        // pending: play
    }
    public static void _endingScreen__13(int a0) {
        // pending: play
    }
    public static void _gameOver__50(int a0) {
        // pending: play
    }
    public static void _DropDown__50(int a0) {
        // pending: play
    }
    public static void _calculateFallenBubbles__14(int a0) {
        // pending: play
    }
    public static void _DestroyMeAndNeighbors__50(int a0, int a1) {
        // pending: play
    }
    public static void _UpdateCeilConnection__13(int a0) {
        // pending: play
    }
    public static void _SetDropDownTimer__13(int a0, long a1) {
        // pending: play
    }
    public static void _playBlowSound__66(int a0) {
        // pending: play
    }
    public static void _inc_strikes_cnt__44(int a0) {
        // pending: badges
    }
    public static void _on_bubble_pop__44(int a0, int a1, int a2) {
        // pending: badges
    }
    public static void _check_pops__44(int a0, int a1) {
        // pending: badges
    }
    public static void _reset_strikes__44(int a0) {
        // pending: badges
    }
    public static void _onMissHit__15(int a0) {
        // pending: play
    }
    public static void _blowAnimation__50(int a0) {
        // pending: play
    }
    public static void _upd_bonus_level_plays__14(int a0) {
        // pending: shop
    }
    public static void _SetSpeed__88(int a0, int a1) {
        // pending: menu
    }
    public static void _Init__31(int a0) {
        // pending: play
    }
    public static void _load_coin_pickup__66(int a0) {
        // pending: play
    }
    public static void _FadeOut__189(int a0) {
        // pending: badges
    }
    public static void _FadeOut__186(int a0) {
        // pending: badges
    }
    public static void _Set_w__187(int a0, int a1) {
        // pending: badges
    }
    public static void _ShowText__184(int a0, int a1) {
        // pending: badges
    }
    public static void _playShotSound__66(int a0) {
        // pending: play
    }
    public static void _Jump__25(int a0) {
        // pending: play
    }
    public static void _upd__133(int a0) {
        // pending: play
    }
    public static void _onScreenTouchEnd__92(int a0) {
        // pending: menu
    }
    public static void _Rate_Us__80(int a0) {
        // pending: menu
    }
    public static void _Act__38(int a0) {
        // pending: play
    }
    public static void _onTouchEnd__63(int a0) {
        // pending: menu
    }
    public static void _onTouchStart__63(int a0) {
        // pending: menu
    }
    public static void _Act__87(int a0) {
        // pending: menu
    }
    public static void _set_power_up__89(int a0) {
        // pending: shop
    }
    public static void _onTouchStart__92(int a0) {
        // pending: menu
    }
    public static void _onTouchEnd__92(int a0) {
        // pending: menu
    }
    public static void _DestroyOnlyMe__50(int a0, long a1) {
        // pending: play
    }
    public static void _release_at_next_iteration__18(int a0) {
        // pending: play
    }
    public static void _Buy__11(int a0, int a1, int a2, int a3) {
        // pending: shop
    }
    public static void _Act__131(int a0) {
        // pending: menu
    }
    public static void _onTouchStart__130(int a0) {
        // pending: menu
    }
    public static void _onTouchEnd__130(int a0) {
        // pending: menu
    }
    public static void _on_drag__142(int a0, int a1) {
        // pending: menu
    }
    public static void _Fill_n_struct__45(int a0) {
        // pending: play
    }
    public static void _GetDstCoord__59(int a0) {
        // pending: play
    }
    public static void _mark__45(int a0) {
        // pending: play
    }
    public static void _setCenter__50(int a0, int a1, int a2) {
        // pending: play
    }
    public static void _find_n_add_neighbors__50(int a0) {
        // pending: play
    }
    public static void _triggerDestructionCheck__50(int a0) {
        // pending: play
    }
    public static void __setImpulse__45(int a0, int a1, int a2) {
        // pending: play
    }
    public static void _startPhysicalTimer__13(int a0) {
        // pending: play
    }
    public static void _DisplayScore__24(int a0, int a1) {
        // pending: play
    }
    public static void _DefineDestinationCoord__59(int a0, int a1, int a2) {
        // pending: play
    }
    public static void _setPosition__50(int a0, int a1, int a2, int a3) {
        // pending: play
    }
    public static void _setColorNoAnimation__37(int a0, int a1) {
        // pending: play
    }
    public static void _setAnimation__37(int a0, int a1) {
        // pending: play
    }
    public static void _set_type__109(int a0, int a1) {
        // pending: shop
    }
}
