"""Readable source of the game's data files (src/main/assets/data/*.bin) and placeholder art and
sounds. tools/make_data.py turns it into the assets; run `python3 tools/make_data.py` from the repo
root after editing. Numbers are plain pixels / counts here; make_data scales what the game reads as
fixed point (2880 = 1)."""

# Sprite types: type -> (index of its class list in __arraydataShort, width px, height px).
# Kind by set: controllers and canvas-only types below, every other type is animatable.
TYPES = {
    1: (115, 0, 0), 2: (116, 116, 16), 3: (117, 480, 800), 4: (118, 10, 11), 5: (119, 28, 28),
    6: (120, 490, 200), 7: (121, 405, 18), 8: (122, 212, 112), 9: (123, 0, 0), 10: (124, 480, 113),
    11: (126, 0, 0), 12: (128, 0, 0), 13: (129, 0, 0), 14: (130, 0, 0), 15: (131, 0, 0),
    16: (132, 480, 800), 17: (113, 40, 40), 18: (108, 40, 40), 19: (133, 60, 58), 20: (134, 60, 58),
    21: (135, 44, 15), 22: (136, 60, 58), 23: (137, 48, 48), 24: (138, 330, 98), 25: (78, 92, 108),
    26: (139, 60, 58), 27: (141, 37, 37), 28: (142, 37, 37), 29: (143, 37, 37), 30: (144, 37, 37),
    31: (145, 32, 33), 32: (146, 37, 37), 33: (147, 37, 37), 34: (148, 60, 58), 35: (149, 108, 108),
    36: (150, 211, 82), 41: (114, 22, 22), 43: (109, 0, 0), 44: (160, 0, 0), 45: (99, 41, 41),
    47: (94, 50, 50), 48: (93, 184, 70), 49: (100, 27, 27), 50: (107, 37, 37), 51: (161, 27, 27),
    55: (164, 27, 27), 56: (162, 27, 27), 57: (40, 396, 458), 59: (159, 10, 10), 62: (106, 34, 34),
    63: (97, 345, 141), 64: (86, 260, 20), 65: (96, 315, 81), 66: (158, 17, 12), 67: (84, 112, 106),
    68: (77, 45, 45), 69: (85, 48, 69), 70: (79, 92, 108), 72: (82, 48, 46), 73: (91, 71, 68),
    74: (88, 71, 68), 75: (89, 71, 68), 76: (90, 71, 68), 78: (92, 330, 127), 79: (95, 331, 375),
    80: (87, 396, 458), 81: (80, 71, 68), 82: (76, 28, 28), 84: (81, 71, 68), 85: (83, 336, 247),
    90: (71, 0, 0), 91: (110, 0, 0), 92: (74, 75, 79), 93: (54, 35, 35), 94: (157, 282, 154),
    95: (62, 404, 220), 96: (65, 114, 116), 97: (63, 224, 324), 98: (66, 114, 116), 99: (64, 224, 96),
    100: (70, 60, 58), 101: (72, 203, 63), 102: (61, 160, 59), 103: (58, 60, 58), 104: (52, 30, 30),
    105: (60, 137, 58), 106: (57, 480, 51), 107: (51, 241, 37), 108: (16, 34, 34), 109: (155, 202, 77),
    110: (156, 40, 40), 111: (75, 34, 24), 112: (166, 150, 150), 113: (167, 40, 40), 114: (98, 10, 10),
    115: (46, 148, 156), 116: (49, 86, 95), 117: (50, 106, 42), 118: (55, 396, 458), 119: (56, 314, 188),
    120: (102, 64, 62), 121: (53, 28, 27), 122: (67, 114, 116), 123: (68, 114, 116), 124: (59, 60, 58),
    125: (111, 0, 0), 126: (47, 181, 50), 127: (48, 118, 50), 128: (103, 64, 62), 129: (104, 64, 62),
    133: (112, 112, 52), 134: (43, 317, 458), 135: (29, 202, 63), 136: (44, 200, 25), 137: (38, 71, 68),
    138: (39, 71, 68), 139: (45, 40, 40), 140: (42, 382, 309), 141: (37, 300, 5), 142: (36, 60, 58),
    143: (105, 350, 455), 144: (31, 38, 37), 145: (32, 60, 58), 146: (28, 158, 151), 147: (33, 60, 58),
    148: (27, 18, 18), 149: (26, 148, 148), 150: (17, 254, 236), 151: (30, 46, 44), 152: (35, 60, 58),
    153: (34, 60, 58), 155: (13, 396, 458), 156: (24, 156, 58), 157: (25, 156, 58), 158: (20, 101, 101),
    159: (22, 32, 34), 160: (19, 181, 208), 161: (23, 76, 30), 162: (73, 389, 531), 163: (21, 93, 96),
    164: (18, 177, 58), 165: (69, 60, 58), 166: (41, 396, 458), 167: (14, 177, 58), 168: (15, 156, 58),
    169: (11, 431, 142), 171: (152, 28, 28), 172: (153, 38, 38), 173: (154, 57, 57), 174: (10, 30, 10),
    175: (12, 485, 142), 177: (7, 480, 640), 178: (6, 405, 18), 179: (9, 40, 160), 180: (8, 212, 110),
    181: (5, 30, 10), 184: (101, 50, 50), 185: (4, 390, 90), 186: (2, 277, 63), 187: (3, 390, 94),
    188: (1, 145, 145), 189: (163, 52, 52), 190: (0, 391, 91),
}
CONTROLLERS = {1, 9, 11, 12, 13, 14, 15, 43, 44, 90, 91, 125}
CANVAS_ONLY = {2, 4, 5, 6, 24, 35, 36, 45, 47, 48, 59, 63, 64, 65, 66, 78, 79, 85, 93, 110, 113, 114,
               133, 136, 139, 141, 148, 159, 175, 179, 185, 187}

# Class lists: element 0 is the type itself, then these groups (mix-ins the code reads).
# Order matters: onNewSprite and var init run from the last element to the first.
MIXINS = {
    37: (17, 18, 50),                       # has a heart colour (p31..p36)
    39: (27, 28, 29, 30, 32, 33),           # pre-placed level hearts (p0 colour 1..6); listed before 37
    25: (19, 20, 22, 26, 147, 152, 153),    # characters that jump on each shot (p0 kind, p2)
    38: (73, 74, 75, 76),                   # game field buttons (p0 id 6..9)
    87: (96, 98, 100, 101, 103, 105, 107, 122, 123, 124, 126, 127, 165),  # menu buttons (p4 id)
    89: (120, 128, 129),                    # power-up buttons (p8 kind)
    88: (119,),                             # p7 child collection
    130: (135, 137, 138),                   # id label (p2)
    131: (102, 145),                        # 9/32 buttons (_Act__131)
    154: (161, 144),                        # 9/32 buttons (_Act__154)
    183: (184, 186, 187, 188, 189, 190),    # badge instance id (p14)
}
# Placeholder hearts list 39 then 37: [t, 39, 37].
MIXIN_ORDER = (39, 37, 25, 38, 87, 89, 88, 130, 131, 154, 183)

# GameManager.groupsFlags (191 entries): 1 vars, 2 group kept, 4 onNewSprite, 8 destroy handler,
# 16 collision pairs, 32 condition trackers; the minimum the code needs. make_data adds 2 to all.
GROUP_FLAGS = (
    "0 7 0 4 7 7 4 47 4 5 0 7 39 39 7 39 0 14 59 4 4 0 4 0 4 7 4 0 0 0 0 15 0 0 2 0 0 39 7 3 0 "
    "7 4 4 35 23 0 0 5 4 47 12 39 0 0 6 5 13 0 7 5 0 13 9 5 0 39 0 0 0 2 0 0 4 4 0 4 0 4 5 15 3 "
    "4 0 2 0 0 3 9 35 13 3 11 7 4 4 0 4 0 4 0 0 0 0 0 0 5 0 0 0 14 0 4 14 7 1 0 3 8 1 0 0 0 0 0 "
    "5 0 0 0 0 11 3 0 2 13 0 5 0 0 5 13 9 1 5 0 0 3 0 23 4 1 0 0 0 3 13 0 0 1 5 0 0 13 2 3 0 13 "
    "3 3 5 0 0 0 0 2 4 0 4 43 4 0 0 0 3 47 0 6 7 5 6 4")

# Touch flags (Int[51], index type - 19): 1 touch start, 4 touch end, 8 drag. Mix-in members get 5.
TOUCH = {34: 5, 35: 4, 36: 4, 64: 5, 81: 5, 84: 5, 93: 5, 114: 1, 117: 5, 136: 5, 139: 5, 142: 8,
         150: 4, 159: 4, 160: 4, 163: 5, 164: 5, 167: 5, 168: 5, 169: 1, 177: 1}
TOUCH_MIXINS = (38, 87, 89, 131, 154)

# Rooms where the engine's in-game menu is off (Int[50]): loading and splash.
NO_MENU_ROOMS = (0, 1)

# Palette Int[8] (ARGB): 0 clear, 1 white, 2 black, 3 panel blue, 4 gold, 5 item, 6 item pressed,
# 7 grey, 8 shade, 9..14 the heart colours 1..6, 15 green, 16 red. Sensors, touch areas and helpers
# have no items, so the colours the code gives them (5, 6) do not show.
PALETTE = (0x00000000, 0xFFFFFFFF, 0xFF202020, 0xFF1E3A6E, 0xFFFFC83D, 0xFF455A64, 0xFF78909C,
           0xFF8A96A3, 0xB0000000, 0xFFE02424, 0xFFF7D31E, 0xFF2DB84B, 0xFF2457E0, 0xFFA23ACB,
           0xFF1FC8D8, 0xFF43C05A, 0xFFE53935)
HEART_RGB = [PALETTE[9 + c] & 0xFFFFFF for c in range(6)]

# Canvas descriptors passed to the factories (Int[k]): {most items a row of that type holds}.
CANVAS_DESC = (0, 1, 2, 3, 4, 5, 6, 7, 10, 11, 12, 41, 44, 47)

# initParams rows (Int2D[row]): items (kind, x, y, w, h, colour, colour2, font, anchor
# [, string]) in px; kind 0 fill, 1 text, 2 outline, 3 fill + outline; anchors 1 hcenter, 2 vcenter,
# 4 left, 8 right, 16 top, 32 bottom; the optional 10th value is a Strings index shown until setText
# (the texts are in ResourceManager.makeStrings).
# Fonts: 0 white 22 px, 1 dark 22 px (on light ground), 2 white 20 px (made by preloadFonts).
def _text(x, y, w, h, font=0, anchor=3, s=-1):
    return (1, x, y, w, h, 1, 1, font, anchor, s)
def _fill(w, h, c, c2=None, x=0, y=0):
    return (0 if c2 is None else 3, x, y, w, h, c, c if c2 is None else c2, 0, 0)
def _dialog(w):   # dialog page: 0 title, 1..4 lines
    return [_text(20, 24, w - 40, 44)] + [_text(20, 90 + 40 * i, w - 40, 36, 2) for i in range(4)]
def _caption(w, h, font=0, s=-1):
    return [_text(0, 0, w, h, font, 3, s)]
ROWS = {
    0: [_fill(390, 94, 3, 4)],                                         # 187 badge bar (w grows)
    1: [_text(10, 6, 370, 44), _text(10, 50, 370, 34, 2)],             # 185 badge name / line 2
    2: [_fill(40, 160, 3)], 3: [_fill(485, 142, 3)],                   # 179, 175 strips
    4: _dialog(396), 15: _dialog(396), 16: _dialog(396), 17: _dialog(317), 26: _dialog(396),
    39: _dialog(396),                                                  # 155, 57, 166, 134, 118, 80
    48: _dialog(350),                                                  # 143 result page
    5: _caption(177, 58, 0, 15), 6: _caption(156, 58, 0, 16), 7: _caption(177, 58, 0, 14),  # 167 168 164
    8: [_text(0, 62, 93, 30, 2, 3, 13)],                               # 163 "More" button
    10: _caption(156, 58), 11: _caption(156, 58),                      # 156, 157
    13: [_text(0, 2, 202, 30), _text(0, 33, 202, 28, 2)],              # 135 two-line label
    14: [_fill(300, 5, 4)],                                            # 141 slider track
    20: _caption(148, 156), 21: _caption(181, 50, 0, 11), 22: _caption(118, 50, 0, 12),  # 115 126 127
    23: _caption(106, 42, 2, 10), 24: _caption(241, 37, 2, 9), 28: _caption(480, 51, 0, 5),  # 117 107 106
    29: _caption(137, 58, 0, 8),                                       # 105
    30: _caption(114, 116, 2, 3), 31: _caption(114, 116, 2, 4),        # 96, 98 menu buttons
    32: _caption(114, 116, 2, 5), 33: _caption(114, 116, 2, 6),        # 122, 123
    27: [_text(10, 118, 294, 32), _text(10, 150, 294, 30, 2)],        # 119 shop card lines
    34: [_text(0, 4, 203, 30), _text(0, 33, 203, 26, 2)],             # 101 two-line caption
    35: [_text(0, 8, 75, 40), _text(0, 48, 75, 26, 2)],               # 92 level number / stars
    36: _caption(34, 24, 2),                                           # 111
    37: [_fill(336, 247, 8, 4), _text(10, 10, 316, 44), _text(10, 70, 316, 36, 2),
         _text(10, 110, 316, 36, 2)],                                  # 85 panel
    40: [_text(0, 8, 330, 50), _text(0, 66, 330, 50)],                # 78 difficulty / mode
    41: [_text(10, 0, 174, 70, 0, 6)],                                 # 48 table row
    42: [_fill(50, 50, 3, 4)],                                         # 47
    # 79 high-score table: 0..4 and 5..9 the two columns' rows, 10..13 spare, 14/15 the headers
    43: [_text(0 if i < 5 else 166, 50 + 40 * (i % 5), 165, 36, 2) for i in range(10)]
        + [_text(0, 260 + 28 * i, 331, 26, 2) for i in range(4)]
        + [_text(0, 4, 165, 40), _text(166, 4, 165, 40)],
    44: _caption(315, 81),                                             # 65
    45: [_fill(345, 141, 3, 4), _text(10, 10, 325, 50), _text(10, 70, 325, 60, 2)],  # 63
    46: [_fill(10, 10, 9)],                                            # 114 wand colour swatch
    49: [_text(0, 0, 37, 37, 2), (2, 0, 0, 37, 37, 0, 0, 0, 0)],       # 50 heart label, ring
    50: _caption(112, 52, 1),                                          # 133 shots (on the field)
    51: [_fill(116, 16, 15, 1)],                                       # 2 loading bar
    54: [_fill(490, 200, 3, 4)],                                       # 6 splash band
    55: [_text(0, 6, 330, 42), _text(0, 50, 330, 42)],                # 24 HUD: 0 mode, 1 score
    56: [_fill(108, 108, 4, 2), _text(0, 0, 108, 108, 1, 3, 2)],       # 35 bonus square
    57: [_fill(211, 82, 3, 4), _text(0, 0, 211, 82, 0, 3, 1)],         # 36 rate button
    58: [_text(0, 4, 202, 36), _text(0, 40, 202, 34, 2)],             # 109 shop label
}
# Invisible: touch areas 159 136 139 93 64, coin hitbox 148, heart sensor 45, helpers 4 5 110 66 59 113.
for _r in (9, 18, 19, 25, 38, 12, 47, 52, 53, 59, 60, 61, 74):
    ROWS[_r] = []
# Touch cursor descriptors (Int2D[64]): (0, type, animation of its MovableSprite, w px, h px); the
# one nearest 690 physical units is used (40 px at 160 dpi). Type 0 has no frames: not drawn.
TOUCH_CURSORS = [(0, 0, 0, 20, 20), (0, 0, 0, 40, 40)]

# Fonts each preload set makes (Short[125] room 2, [127] room 3, [140] rooms 4-25, [151] room 26).
FONT_SETS = {125: (0, 1, 2), 127: (0, 1, 2), 140: (0, 1, 2, 3), 151: (0, 1, 2)}

# Placeholder look per animatable type: (shape, rgb, word). Shapes: rect, round, ellipse, heart,
# star, diamond, ring. Hearts and particles take their colour from the animation.
LOOK = {
    3: ("rect", 0xDDEBF7, ""), 7: ("rect", 0x43C05A, ""), 8: ("round", 0xC2185B, "LOGO"),
    10: ("rect", 0x1E3A6E, ""), 16: ("rect", 0xEDE7F6, ""), 21: ("round", 0x8D6E63, ""),
    23: ("star", 0xFFC83D, ""), 25: ("round", 0x8D6E63, "ARCHER"), 31: ("ellipse", 0xFFC107, "$"),
    34: ("ellipse", 0x2E7D32, "SOUND"), 41: ("ellipse", 0xD32F2F, "X"),
    57: ("round", 0x263238, ""), 67: ("ellipse", 0x7E57C2, ""), 68: ("diamond", 0x26A69A, ""),
    69: ("round", 0x5D4037, ""), 70: ("round", 0xA1887F, ""), 72: ("diamond", 0xEC407A, ""),
    73: ("round", 0x1565C0, "MENU"), 74: ("round", 0x1565C0, "RETRY"), 75: ("round", 0x1565C0, "NEXT"),
    76: ("round", 0x1565C0, "HOME"), 80: ("round", 0x37474F, ""), 81: ("round", 0x2E7D32, "RATE"),
    82: ("star", 0xFFC83D, ""), 84: ("round", 0x6D4C41, "LATER"), 92: ("round", 0x1976D2, ""),
    94: ("round", 0x6A1B9A, "LEVELS"), 95: ("round", 0xC2185B, "LOGO"), 97: ("ellipse", 0xF48FB1, ""),
    99: ("star", 0xFFF59D, ""), 96: ("round", 0xE53935, ""), 98: ("round", 0x1E88E5, ""),
    122: ("round", 0x43A047, ""), 123: ("round", 0x8E24AA, ""),
    100: ("ellipse", 0x00897B, "VOL"), 101: ("round", 0x3949AB, ""), 102: ("round", 0x00897B, "START"),
    103: ("ellipse", 0xF9A825, "RATE"), 104: ("ellipse", 0x90A4AE, ""), 105: ("round", 0x546E7A, ""),
    106: ("rect", 0x00838F, ""), 107: ("round", 0xB71C1C, ""), 108: ("ellipse", 0xBDBDBD, ""),
    109: ("round", 0x455A64, ""), 111: ("round", 0x455A64, ""), 112: ("ellipse", 0xFF7043, ""),
    115: ("round", 0x5C6BC0, ""), 116: ("round", 0x8D6E63, ""), 117: ("round", 0x2E7D32, ""),
    118: ("round", 0x263238, ""), 119: ("round", 0x37474F, ""), 120: ("ellipse", 0x424242, "BALL"),
    121: ("ellipse", 0x8D6E63, ""), 124: ("ellipse", 0x6A1B9A, "MORE"), 126: ("round", 0x2E7D32, ""),
    127: ("round", 0x1565C0, ""), 128: ("ellipse", 0xC62828, "TNT"), 129: ("ellipse", 0x7B1FA2, "WAND"),
    134: ("round", 0x263238, ""), 135: ("round", 0x455A64, ""), 137: ("round", 0x00796B, "INFO"),
    138: ("round", 0x00796B, "ABOUT"), 140: ("round", 0x263238, ""), 142: ("ellipse", 0x1E88E5, ""),
    143: ("round", 0x263238, ""), 144: ("ellipse", 0x757575, "X"), 145: ("ellipse", 0x00897B, "INFO"),
    146: ("star", 0xFFC83D, ""), 149: ("ring", 0xFFC83D, ""), 150: ("round", 0x5E35B1, "PROMO"),
    151: ("diamond", 0x7CB342, ""), 155: ("round", 0x263238, ""), 156: ("round", 0x546E7A, ""),
    157: ("round", 0x546E7A, ""), 158: ("round", 0x5E35B1, "GAME"), 160: ("round", 0x5E35B1, "GAME"),
    161: ("round", 0x757575, "SKIP"), 162: ("round", 0x263238, ""), 163: ("ellipse", 0x6A1B9A, ""),
    164: ("round", 0x546E7A, ""), 165: ("ellipse", 0x546E7A, "BACK"), 166: ("round", 0x263238, ""),
    167: ("round", 0x2E7D32, ""), 168: ("round", 0x6D4C41, ""), 169: ("round", 0x5E35B1, "MORE GAMES"),
    171: ("heart", 0xF06292, ""), 173: ("heart", 0xF06292, ""), 174: ("round", 0x9E9E9E, ""),
    177: ("round", 0x5E35B1, "PROMO"), 178: ("rect", 0x43C05A, ""), 180: ("round", 0xC2185B, "LOGO"),
    181: ("rect", 0xFFD54F, ""), 184: ("star", 0xFFC83D, ""), 186: ("round", 0x1E3A6E, ""),
    188: ("star", 0xFFC83D, ""), 189: ("star", 0xFFFFFF, ""), 190: ("round", 0x1E3A6E, ""),
    19: ("ellipse", 0xFF8A65, ""), 20: ("ellipse", 0x4DD0E1, ""), 22: ("ellipse", 0xAED581, ""),
    26: ("ellipse", 0xBA68C8, ""), 147: ("ellipse", 0xFF8A65, ""), 152: ("ellipse", 0x4DD0E1, ""),
    153: ("ellipse", 0xAED581, ""),
}

# Heart animation ids by colour c = 1..6: appear, idle, die, pop particle, smoke.
APPEAR = (26, 27, 28, 29, 30, 31)
IDLE = (11, 5, 13, 14, 16, 15)
DIE = (7, 58, 59, 60, 61, 62)
POP = (4, 53, 54, 55, 56, 57)
SMOKE = (11, 5, 13, 14, 16, 77)
HEART_TYPES = (17, 18, 50, 27, 28, 29, 30, 32, 33, 172)
PLACED_COLOUR = {28: 1, 27: 2, 32: 3, 30: 4, 29: 5, 33: 6}   # placeholder type by colour preset
# Animation sets by role; make_data renders the frames. (kind, anim ids, default)
ROLE = {
    "button": ((9, 32), 9),           # 9 normal, 32 pressed
    "popbutton": ((2, 32), 2),        # popup buttons: 2 released, 32 pressed
    "character": ((2, 63, 64), 2),    # idle, jump (once), blink (once)
}
ROLES = {t: "button" for t in (73, 74, 75, 76, 81, 84, 96, 98, 100, 101, 103, 105, 107, 117, 122,
                               123, 124, 126, 127, 102, 145, 161, 144, 165, 137, 138)}
ROLES.update({t: "popbutton" for t in (164, 167, 168)})
ROLES.update({t: "character" for t in (19, 20, 22, 25, 26, 147, 152, 153)})
# Other animations: type -> {anim: frames spec}. Specs: "n" normal, "p" pressed, "g" grey,
# "once:<k>" k frames growing in, "out:<k>" k frames shrinking out, "alt".."alt4" other hues,
# "h<c>" in heart colour c, "none" an empty image, (shape, rgb) a shape and colour of its own.
ANIMS = {
    34: {9: "n", 32: "p", 66: "g", 65: "gp"},                 # sound toggle on / off
    120: {9: "n", 32: "p", 71: "g"}, 128: {9: "n", 32: "p", 71: "g"}, 129: {9: "n", 32: "p", 71: "g"},
    163: {17: "n", 32: "p"},
    92: {17: "n", 32: "p", 71: "g"},                          # level button open / pressed / locked
    135: {1: "n", 32: "p"},
    41: {1: "n", 12: "out:3"},                                # miss sign
    82: {12: "once:3", 2: "n"},                               # rate star
    112: {18: "once:4"},                                      # explosion
    146: {1: "g", 74: "once:4", 73: "n"},                     # result star: empty grey, earned gold
    142: {1: "n", 72: "alt"},                                 # volume knob: music / sound
    99: {1: "n", 8: "once:4"}, 149: {8: "once:4"},
    150: {8: "n", 67: "alt"}, 158: {8: "n", 67: "alt", 68: "alt2"},
    169: {1: "n", 8: "none"}, 177: {1: "n", 8: "none"},        # promotion / none to show
    174: {1: "g", 8: "alt", 67: "alt2"},                      # status light off / green / red
    # badge icons by badge 0..11: the six Poppers a heart of their colour, Sharp Shooter, Big Pop,
    # Classic Champion, Classic Master, then the level badges' stars
    184: {**{36 + c: ("heart", HEART_RGB[c]) for c in range(6)}, 42: ("ring", 0xFFFFFF),
          43: ("ellipse", 0xF06292), 44: ("diamond", 0xFF6D00), 47: ("rect", 0x263238),
          45: "alt3", 46: "alt4"},
    186: {1: "n", 8: "once:3", 67: "out:3"}, 188: {8: "once:3", 76: "n"},
    189: {8: "once:3", 67: "out:3"}, 190: {1: "n", 8: "once:3"},
}
# Words on single animations, over the type's own word: (type, anim) -> word.
ANIM_WORDS = {(142, 1): "MUSIC", (142, 72): "SOUND"}
DEFAULT_ANIM = {177: 8, 169: 1, 186: 1, 188: 76, 189: 8, 190: 1, 112: 18, 149: 8, 146: 1, 92: 17,
                163: 17, 41: 1, 82: 2, 99: 1, 150: 8, 158: 8, 184: 45, 142: 1, 174: 1}
FRAME_MS = 90        # every animation; run-once sequences have 3-4 frames

# Sounds (assets snd/<id>.wav): id -> (name, base Hz, ms). The game's ids: 0 cannon, 3 wand,
# 4 explosion, 12 preloaded by the level bar; the rest for the custom events.
SOUNDS = {0: ("cannon", 110, 260), 1: ("shot", 660, 90), 2: ("wall", 330, 60), 3: ("wand", 990, 300),
          4: ("explosion", 70, 420), 5: ("pop", 880, 110), 6: ("coin", 1320, 160), 7: ("click", 1000, 40),
          8: ("win", 523, 600), 9: ("lose", 196, 600), 10: ("badge", 784, 400), 11: ("row", 262, 200),
          12: ("start", 440, 300), 13: ("music", 262, 3200)}

# Rooms 4..25: (records, HUD index, hearts by colour "c:ranges ..."); every other index from the
# first heart on is a colour-2 heart, except the characters and extras below.
GAME_ROOMS = {
    4: (16, 13, ''),
    5: (65, 11, '1:14,18-21,28-41,51,53,55,57,60-64'),
    6: (63, 11, '1:23-25,36-40,43-45,51-55,57-62'),
    7: (57, 11, '1:13-18,26-31,41-46,48-56 5:19-25,32-40'),
    8: (62, 11, '4:14,20-27,29,35-42,45-47,54-55 5:13,15-19,28,30-34,43-44,48-50,52-53,56-61'),
    9: (131, 11, '1:19,27-38,56-65 4:14,16-18,20-26,47-55,66-71 5:13,15,39-46,72-78'),
    10: (58, 11, '3:18,26-30,33-38,49-56 4:13-17,31-32,39-41,48'),
    11: (61, 11, '4:13,16-17,31-33,41-47 5:14-15,18-20,34-36 6:22-23,27-30,37-38,53-54,59-60'),
    12: (56, 11, '5:17-26,31-33,39-41 6:15-16,29-30,34-35,45-54'),
    13: (47, 11, '3:23-30,37-40 5:15-20,41-43 6:13-14,21-22,31-36,44-45'),
    14: (131, 11, '3:13,28-30,45-48,56-57 4:16,23-27,50-53,72-76 5:15,17-22,32-41,54-55 6:14,31,58-65'),
    15: (92, 11, '1:13-14,21,25-36,38-40,47,65-66,73 3:17,20,24,37,43,46,50-64,69,72,76-77 '
                 '6:15-16,22,41-42,48,67-68,74'),
    16: (59, 11, '1:13-14,17,29-37 3:15-16,18-19,22-27 4:20,38-44,54-57 5:21,28,45-53'),
    17: (74, 11, '4:13-16,24,36-45,64-72 6:25-33,46-48,52-53,55-56,58,61'),
    18: (76, 11, '1:15,28,31,34,37,39,42,45,48,54,57,60,63,69-70 3:14,18,21,24,38,40,43,46,49,52,55,58,'
                 '61,71-74 6:16,19,22,25-26,29,32,35,41,44,47,50,64'),
    19: (119, 14, '1:21,33,37-38,45-46 4:22-23,26-27,49-57 5:16-17,25,30-32,39-44 6:18-20,24,28-29,34-36,47-48'),
    20: (53, 11, '1:36-38,40,46-47 3:14,16-18,32-35,48 5:24-28,49 6:15,22,41,50-51'),
    21: (70, 11, '1:20,22-24,37-38,55-56,69 3:16-19,25,30-31,33-34,51-52,64-65,68 4:21,32,46-47,49,59-60,66 '
                 '6:13,26,35-36,41-42,48,53-54'),
    22: (58, 11, '1:18-19,21-26,44 3:17,27,36,40-41,46-47,49 5:32-35,37-39,50 6:13,28-30,45,55-56'),
    23: (56, 11, '1:16-18,25,52,54 3:23,27-28,37,39,50,53 4:29-32,41-46 5:21-22,24,51 6:13,20,26,36,38'),
    24: (145, 11, '1:13-14,27,49,55-58 3:17,19-20,25-26,45-48,65-71 4:16,21-24,42-44,79-84 '
                  '5:15,32-34,50-54,72 6:18,29-31,36,73-78'),
    25: (45, 12, '1:16,20-22,42 3:23-26,41 4:30-33,39 5:15,27-29,40 6:34-38'),
}
# Characters the level code gives p0 (type 26: kind 5 = 14400; room 23 [19] type 152: kind 3).
CHARACTERS = {4: {15: 26}, 5: {58: 26}, 6: {56: 26}, 7: {47: 26}, 8: {51: 26}, 9: {79: 26},
              10: {57: 26}, 11: {40: 26}, 12: {55: 26}, 13: {46: 26}, 14: {49: 26}, 15: {91: 26},
              16: {58: 26}, 17: {73: 26}, 18: {75: 26}, 20: {52: 26}, 21: {43: 26}, 22: {57: 26},
              23: {19: 152, 55: 26}, 24: {35: 26}}
COIN_ROOMS = (9, 14, 19, 24)      # levels 5, 10, 15, 20 (the coin levels of the code)
FIRST_HEART = {4: 99, 19: 15}     # default 13
EXTRA = {25: {43: ("A", 70), 44: ("V", 35)}}
# Index ranges that hold no heart but copies of the bottom bar (type 10) parked below the room, so
# the room keeps its record count with its neighbours' few rows (room 9: its code sets p0 on 13..79 only).
FILLER = {9: (80, 130)}
FILLER_REC = ("A", 10, 0, 800, 100)

# Game room template: [0..4] controllers (init order), [5] [6] warm-up hearts (anims 13/14,
# destroyed at once), then the furniture slots in this order (x, y, layer px).
GAME_CONTROLLERS = (13, 14, 15, 43, 12)
WARMUP_TYPE = 172
# The bottom 50 px stay free for the ad banner (shown in game rooms).
FURNITURE = [("A", 10, 0, 637, 100), ("A", 25, 194, 529, 600), ("A", 73, 404, 660, 950),
             ("V", 133, 8, 440, 900), ("A", 34, 412, 440, 950), ("A", 70, 194, 529, 590),
             ("A", 74, 4, 660, 950)]
HUD_POS = (75, 687)               # moves up 50 px in Adventure, 15 px in Classic
CHAR_POS = {26: (340, 579), 152: (80, 579)}

# Menu rooms: records (kind, type, x, y, layer); kind C controller, V canvas, A animatable.
MENU_ROOMS = {
    0: [("C", 1), ("V", 2, 182, 392, 100)],
    1: [("A", 8, 134, 344, 0), ("V", 4, 0, 0, 0), ("V", 5, 0, 0, 0), ("V", 6, -5, 300, -10),
        ("A", 174, 225, 560, 10), ("A", 178, 37, 600, 10)],
    2: [("C", 9), ("A", 34, 16, 726, 950)],
    3: [("C", 11), ("A", 106, 0, 96, 100)],
    26: [("V", 36, 134, 459, 100)],
}

# Preload sets (Int[13..46]): image ids of types. Each room's first set holds its records' types
# (rooms 5 and 6 share Int[20]), its second set the types its code creates.
GAME_SET = (17, 18, 50, 27, 28, 29, 30, 32, 33, 172, 41, 49, 51, 55, 56, 62, 112, 120, 128, 129, 57, 143,
            146, 134, 80, 81, 82, 84, 184, 186, 188, 189, 190, 31, 10, 25, 70, 73, 74, 75, 76, 34,
            19, 20, 22, 26, 147, 152, 153)
MENU_SET = (95, 97, 99, 94, 92, 96, 98, 100, 101, 103, 105, 107, 122, 123, 124, 126, 127, 165, 34,
            140, 142, 150, 155, 158, 160, 162, 163, 164, 166, 167, 168, 80, 81, 82, 84, 135, 137,
            138, 102, 145, 161, 144, 184, 186, 188, 189, 190)
SHOP_SET = (119, 109, 117, 118, 155, 165, 111, 115, 116, 184, 186, 188, 189, 190)
ROOM_SETS = {1: (13, None), 2: (14, 15), 3: (16, 17), 4: (18, 19), 5: (20, 21), 6: (20, 21),
             19: (34, 35), 25: (42, 43), 26: (45, 46)}
ROOM_SETS.update({r: (15 + r, 21) for r in range(7, 19)})
ROOM_SETS.update({r: (16 + r, 21) for r in range(20, 25)})
CREATED = {1: (169, 7, 180, 181), 2: MENU_SET, 3: SHOP_SET, 26: (80, 81, 82, 84)}   # else GAME_SET
