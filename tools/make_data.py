#!/usr/bin/env python3
"""Writes src/main/assets/data/levels.bin and data.bin, the placeholder images img/<id>.png and the
placeholder sounds snd/<id>.wav from tools/data_source.py. Standard library only.
Run from the repo root: python3 tools/make_data.py

Array encoding (what AbstractCanvas.getNext*Array reads, big-endian as DataInputStream):
short[] / int[] = short length, then the elements; 2D = short row count, then the rows;
3D = short count, then the 2D arrays. levels.bin = short count + that many short[] (one per room);
data.bin = six blocks in order Short, Int, Int2D, Int3D, Short2D, Short3D, each a short count and
its arrays. Short2D[0] is the animation table (rows: type, animation id, ms per frame, image ids...),
Short2D[1] the default animation per type (index = type)."""
import math
import os
import struct
import wave
import zlib

import data_source as D

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets')
FX = 2880


# ---------- binary encoding ----------
def short_array(a):
    return struct.pack('>h', len(a)) + b''.join(struct.pack('>h', v) for v in a)

def int_array(a):
    return struct.pack('>h', len(a)) + b''.join(struct.pack('>i', v) for v in a)

def block(items, enc):
    return struct.pack('>h', len(items)) + b''.join(enc(i) for i in items)


# ---------- images ----------
FONT5X7 = {
    'A': '0E11111F111111', 'B': '1E11111E11111E', 'C': '0E11101010110E', 'D': '1E11111111111E',
    'E': '1F10101E10101F', 'F': '1F10101E101010', 'G': '0E11101711110F', 'H': '1111111F111111',
    'I': '0E04040404040E', 'J': '0702020202120C', 'K': '11121418141211', 'L': '1010101010101F',
    'M': '111B1515111111', 'N': '11111915131111', 'O': '0E11111111110E', 'P': '1E11111E101010',
    'Q': '0E11111115120D', 'R': '1E11111E141211', 'S': '0F10100E01011E', 'T': '1F040404040404',
    'U': '1111111111110E', 'V': '11111111110A04', 'W': '1111111515150A',
    'X': '11110A040A1111', 'Y': '11110A04040404', 'Z': '1F01020408101F', '0': '0E11131519110E',
    '1': '040C040404040E', '2': '0E11010204081F', '3': '1F02040201110E', '4': '02060A121F0202',
    '5': '1F101E0101110E', '6': '0608101E11110E', '7': '1F010204080808', '8': '0E11110E11110E',
    '9': '0E11110F01020C', ' ': '00000000000000', '!': '04040404040004', '?': '0E110102040004',
    '.': '00000000000C0C', '-': '0000001F000000', '$': '040F140E051E04',
}

def shade(rgb, f):
    return tuple(min(255, int(c * f)) for c in ((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255))

def grey(rgb):
    r, g, b = shade(rgb, 1)
    y = int(0.3 * r + 0.59 * g + 0.11 * b)
    y = 110 + y // 4
    return (y << 16) | (y << 8) | y

def other(rgb, turn):
    """The same look in another hue (second and third looks of a type)."""
    r, g, b = [c / 255 for c in shade(rgb, 1)]
    mx, mn = max(r, g, b), min(r, g, b)
    l = (mx + mn) / 2
    s = 0 if mx == mn else (mx - mn) / (1 - abs(2 * l - 1))
    if s < 0.2:
        s, l = 0.7, 0.5
    h = turn
    c = (1 - abs(2 * l - 1)) * s
    x = c * (1 - abs((h / 60) % 2 - 1))
    m = l - c / 2
    r, g, b = [(c, x, 0), (x, c, 0), (0, c, x), (0, x, c), (x, 0, c), (c, 0, x)][int(h // 60) % 6]
    return (int((r + m) * 255) << 16) | (int((g + m) * 255) << 8) | int((b + m) * 255)

STAR = [(math.cos(math.radians(-90 + 36 * i)) * (1 if i % 2 == 0 else 0.45),
         math.sin(math.radians(-90 + 36 * i)) * (1 if i % 2 == 0 else 0.45)) for i in range(10)]

def in_poly(x, y, poly):
    inside = False
    for i in range(len(poly)):
        (x1, y1), (x2, y2) = poly[i], poly[i - 1]
        if (y1 > y) != (y2 > y) and x < (x2 - x1) * (y - y1) / (y2 - y1) + x1:
            inside = not inside
    return inside

def inside(shape, u, v, w, h):
    """u, v in -1..1 over the shape's box of w x h px."""
    if abs(u) > 1 or abs(v) > 1 or shape == 'none':
        return False
    if shape == 'rect':
        return True
    if shape == 'round':
        r = 0.22 * min(w, h)
        dx = max(0.0, abs(u) * w / 2 - (w / 2 - r))
        dy = max(0.0, abs(v) * h / 2 - (h / 2 - r))
        return dx * dx + dy * dy <= r * r
    if shape == 'ellipse':
        return u * u + v * v <= 1
    if shape == 'ring':
        return 0.45 <= u * u + v * v <= 1
    if shape == 'diamond':
        return abs(u) + abs(v) <= 1
    if shape == 'star':
        return in_poly(u, v, STAR)
    if shape == 'heart':
        x, y = u * 1.15, -v * 1.25 + 0.25
        return (x * x + y * y - 1) ** 3 - x * x * y * y * y <= 0
    return True

def draw_word(px, w, h, word, rgb):
    word = word.upper()
    glyphs = [FONT5X7.get(ch, FONT5X7['?']) for ch in word]
    f = int(min(w * 0.9 / (6 * len(word) - 1), h * 0.45 / 7))
    if f < 1:
        f = 1
    tw, th = (6 * len(word) - 1) * f, 7 * f
    x0, y0 = (w - tw) // 2, (h - th) // 2
    for n, g in enumerate(glyphs):
        for row in range(7):
            bits = int(g[2 * row:2 * row + 2], 16)
            for col in range(5):
                if bits & (16 >> col):
                    for yy in range(y0 + row * f, y0 + row * f + f):
                        for xx in range(x0 + (n * 6 + col) * f, x0 + (n * 6 + col) * f + f):
                            if 0 <= xx < w and 0 <= yy < h:
                                px[yy][xx] = rgb + (255,)

def render(w, h, shape, rgb, word, scale):
    fill = shade(rgb, 1)
    line = shade(rgb, 0.6)
    border = max(1, min(w, h) // 18)
    px = [[(0, 0, 0, 0)] * w for _ in range(h)]
    bw, bh = (w - 2) * scale, (h - 2) * scale
    cx, cy = w / 2, h / 2
    for y in range(h):
        for x in range(w):
            cov = inner = 0
            for sx, sy in ((0.25, 0.25), (0.75, 0.25), (0.25, 0.75), (0.75, 0.75)):
                u, v = (x + sx - cx) / (bw / 2), (y + sy - cy) / (bh / 2)
                if inside(shape, u, v, bw, bh):
                    cov += 1
                    if inside(shape, u * bw / max(1, bw - 2 * border), v * bh / max(1, bh - 2 * border),
                              bw - 2 * border, bh - 2 * border):
                        inner += 1
            if cov:
                c = fill if inner * 2 >= cov else line
                px[y][x] = c + (cov * 255 // 4,)
    if word:
        r, g, b = fill
        ink = (20, 20, 20) if 0.3 * r + 0.59 * g + 0.11 * b > 150 else (255, 255, 255)
        draw_word(px, w, h, word, ink)
    return px

def png(px):
    h, w = len(px), len(px[0])
    raw = b''.join(b'\x00' + bytes(c for p in row for c in p) for row in px)
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))

class Images:
    def __init__(self):
        self.specs = {}
        self.add(40, 40, 'rect', 0x9E9E9E, '?', 1.0)          # id 0: generic placeholder

    def add(self, w, h, shape, rgb, word, scale):
        key = (w, h, shape, rgb, word, round(scale, 3))
        if key not in self.specs:
            self.specs[key] = len(self.specs)
        return self.specs[key]

def image_size(t):
    w, h = D.TYPES[t][1], D.TYPES[t][2]
    k = min(1.0, 180 / max(w, h))
    return max(8, int(w * k)), max(8, int(h * k))

def frames(img, t, look, spec):
    """Image ids of one animation from a frames spec (see data_source.ANIMS)."""
    w, h = image_size(t)
    shape, rgb, word = look
    if isinstance(spec, tuple):
        return [img.add(w, h, spec[0], spec[1], '', 1.0)]
    if spec.startswith('once:') or spec.startswith('out:'):
        k = int(spec.split(':')[1])
        scales = [(i + 1) / k for i in range(k)] if spec.startswith('once') else [(k - i) / (k + 1) for i in range(k)]
        return [img.add(w, h, shape, rgb, word if s >= 0.99 else '', max(0.15, s)) for s in scales]
    if spec == 'none':
        return [img.add(w, h, 'none', 0, '', 1.0)]
    if spec[0] == 'h':
        return [img.add(w, h, shape, D.HEART_RGB[int(spec[1]) - 1], word, 1.0)]
    colour = {'n': rgb, 'p': shade_rgb(rgb, 0.7), 'g': grey(rgb), 'gp': shade_rgb(grey(rgb), 0.7),
              'alt': other(rgb, 120), 'alt2': other(rgb, 0), 'alt3': other(rgb, 200),
              'alt4': other(rgb, 280)}[spec]
    scale = 0.92 if spec in ('p', 'gp') else 1.0
    return [img.add(w, h, shape, colour, word, scale)]

def shade_rgb(rgb, f):
    r, g, b = shade(rgb, f)
    return (r << 16) | (g << 8) | b

def animations(img):
    """Returns ({type: {anim: [image ids]}}, {type: default anim})."""
    table, default = {}, {}
    for t in sorted(D.TYPES):
        if t in D.CONTROLLERS or t in D.CANVAS_ONLY:
            continue
        anims = {}
        if t in D.HEART_TYPES:
            for c in range(6):
                rgb = D.HEART_RGB[c]
                anims[D.APPEAR[c]] = [img.add(40, 40, 'heart', rgb, '', s) for s in (0.4, 0.7, 1.0)]
                anims[D.IDLE[c]] = [img.add(40, 40, 'heart', rgb, '', 1.0)]
                anims[D.DIE[c]] = [img.add(40, 40, 'heart', rgb, '', s) for s in (0.75, 0.5, 0.25)]
            if t == 18:
                anims[33] = [img.add(40, 40, 'ellipse', 0x303030, 'C', 1.0)]     # cannon ball
                anims[34] = [img.add(40, 40, 'round', 0xC62828, 'TNT', 1.0)]     # dynamite
                anims[35] = [img.add(40, 40, 'star', 0xB388FF, '', 1.0)]         # magic wand
            c = D.PLACED_COLOUR.get(t, 3 if t == 172 else 2)
            default[t] = D.IDLE[c - 1]
        elif t in (49, 55, 62, 51, 56):
            ids, shape = {49: (D.POP, 'ellipse'), 55: (D.POP, 'ellipse'), 62: (D.POP, 'ellipse'),
                          51: (D.SMOKE, 'ring'), 56: (D.DIE, 'heart')}[t]
            w, h = image_size(t)
            for c in range(6):
                anims[ids[c]] = [img.add(w, h, shape, D.HEART_RGB[c], '', s) for s in (0.9, 0.6, 0.35)]
            default[t] = ids[0]
        else:
            look = D.LOOK.get(t, ('round', 0x9E9E9E, ''))
            if t in D.ROLES:
                ids, default[t] = D.ROLE[D.ROLES[t]]
                if D.ROLES[t] == 'character':
                    spec = {2: 'n', 63: 'once:3', 64: 'p'}
                else:
                    spec = {ids[0]: 'n', 32: 'p'}
            else:
                spec = D.ANIMS.get(t, {1: 'n'})
                default[t] = D.DEFAULT_ANIM.get(t, 1 if 1 in spec else min(spec))
            for a, s in spec.items():
                w = D.ANIM_WORDS.get((t, a))
                anims[a] = frames(img, t, look if w is None else (look[0], look[1], w), s)
            if t == 25 or D.ROLES.get(t) == 'character':
                anims[64] = anims[64] + anims[2]        # blink: dim, then back
        table[t] = anims
    return table, default


# ---------- rooms ----------
def ranges(text):
    out = []
    for part in text.split(','):
        a, _, b = part.partition('-')
        out.extend(range(int(a), int(b or a) + 1))
    return out

def colours(spec):
    m = {}
    for part in spec.split():
        c, _, r = part.partition(':')
        for i in ranges(r):
            m[i] = int(c)
    return m

def rec(kind, t, x=0, y=0, layer=0, anim=None):
    if kind == 'C':
        return [0, t, 1]
    if kind == 'V':
        return [2, t, x, y, layer, 1, 1]
    return [3, t, x, y, layer, 0, DEFAULT[t] if anim is None else anim, 1]

def cell(row, col):
    """Top-left px of hex cell (row 1-based, col 0-based): odd rows flush left, even rows indented."""
    return int(col * 35.5 + (17.75 if row % 2 == 0 else 0) + 0.5), (row - 1) * 33

def game_room(n):
    count, hud, spec = D.GAME_ROOMS[n]
    cmap = colours(spec)
    chars = D.CHARACTERS.get(n, {})
    extra = D.EXTRA.get(n, {})
    first = D.FIRST_HEART.get(n, 13)
    slots = [None] * count
    for i, t in enumerate(D.GAME_CONTROLLERS):
        slots[i] = rec('C', t)
    slots[5] = rec('A', D.WARMUP_TYPE, 0, 0, 0, 13)
    slots[6] = rec('A', D.WARMUP_TYPE, 0, 0, 0, 14)
    slots[hud] = rec('V', 24, D.HUD_POS[0], D.HUD_POS[1] - (35 if n == 4 else 0), 900)  # same place after the move
    for i, t in chars.items():
        slots[i] = rec('A', t, D.CHAR_POS[t][0], D.CHAR_POS[t][1], 600)
    for i, (k, t) in extra.items():
        x, y, layer = {35: (8, 500, 900), 70: (194, 529, 590)}[t]
        slots[i] = rec(k, t, x, y, layer)
    misc = [i for i in range(7, min(first, count)) if slots[i] is None]
    furniture = list(D.FURNITURE[:len(misc)])
    coin_cell = None
    if n in D.COIN_ROOMS:
        coin_cell = (3, 6)
        x, y = cell(*coin_cell)
        furniture[-1] = ('A', 31, x + 3, y + 2, 510)
    for i, (k, t, x, y, layer) in zip(misc, furniture):
        slots[i] = rec(k, t, x, y, layer)
    if n in D.FILLER:
        a, b = D.FILLER[n]
        for i in range(a, b + 1):
            assert slots[i] is None and i not in cmap, (n, i)
            slots[i] = rec(*D.FILLER_REC)
    hearts = [i for i in range(first, count) if slots[i] is None]
    cells = []
    row = 1
    while len(cells) < len(hearts):
        left = len(hearts) - len(cells)
        cols = list(range(13))
        if coin_cell and row == coin_cell[0]:
            cols.remove(coin_cell[1])
        if left < len(cols):
            start = (13 - left) // 2
            cols = [c for c in cols if c >= start][:left]
        cells.extend((row, c) for c in cols)
        row += 1
    assert row - 1 <= 11, (n, row)
    for i, (r, c) in zip(hearts, cells):
        colour = cmap.pop(i, 2)
        t = [k for k, v in D.PLACED_COLOUR.items() if v == colour][0]
        x, y = cell(r, c)
        slots[i] = rec('A', t, x, y, 500, D.IDLE[colour - 1])
    assert not cmap, (n, cmap)
    return slots

def menu_room(n):
    return [rec(*r) for r in D.MENU_ROOMS[n]]

def level_array(slots):
    assert all(s is not None for s in slots)
    return [len(slots)] + [v for s in slots for v in s]


# ---------- data.bin ----------
def class_lists():
    shorts = [[] for _ in range(168)]
    for t, (idx, _, _) in D.TYPES.items():
        shorts[idx] = [t] + [m for m in D.MIXIN_ORDER if t in D.MIXINS[m]]
    for idx, fonts in D.FONT_SETS.items():
        shorts[idx] = list(fonts)
    return shorts

def room_types(slots):
    return {s[1] for s in slots if s[0] != 0}

def preload_sets(rooms):
    sets = {}
    for r, (first, second) in D.ROOM_SETS.items():
        sets.setdefault(first, set()).update(room_types(rooms[r]))
        if second is not None:
            sets.setdefault(second, set()).update(D.CREATED.get(r, D.GAME_SET))
        else:
            sets[first].update(D.CREATED.get(r, ()))
    out = {}
    for k, types in sets.items():
        ids = set()
        for t in types:
            for frames_ in ANIM_TABLE.get(t, {}).values():
                ids.update(frames_)
        out[k] = sorted(ids)
    return out

def touch_flags():
    flags = [0] * (190 - 19 + 1)
    for t, v in D.TOUCH.items():
        flags[t - 19] = v
    for m in D.TOUCH_MIXINS:
        for t in D.MIXINS[m]:
            flags[t - 19] |= 5
    return flags

def px(v):
    return v * FX

def canvas_rows():
    rows = [[] for _ in range(75)]
    for r, items in D.ROWS.items():
        rows[r] = [[it[0], px(it[1]), px(it[2]), px(it[3]), px(it[4])] + list(it[5:]) for it in items]
    rows[64] = [list(c[:3]) + [px(c[3]), px(c[4])] for c in D.TOUCH_CURSORS]
    return rows

def data_bin(rooms):
    ints = [[] for _ in range(53)]
    for k in D.CANVAS_DESC:
        ints[k] = [16]
    ints[8] = [v - (1 << 32) if v >= 1 << 31 else v for v in D.PALETTE]
    for k, ids in preload_sets(rooms).items():
        ints[k] = ids
    ints[50] = list(D.NO_MENU_ROOMS)
    ints[51] = touch_flags()
    ints[52] = [int(v) | 2 for v in D.GROUP_FLAGS.split()]
    anim_rows = [[t, a, D.FRAME_MS] + ids for t in sorted(ANIM_TABLE) for a, ids in sorted(ANIM_TABLE[t].items())]
    defaults = [DEFAULT.get(t, 0) for t in range(191)]
    out = block(class_lists(), short_array)
    out += block(ints, int_array)
    out += block(canvas_rows(), lambda rows: block(rows, int_array))
    out += block([], None)
    out += block([anim_rows, [defaults]], lambda rows: block(rows, short_array))
    out += block([], None)
    return out


# ---------- sounds ----------
def tone(name, hz, ms, rate=11025):
    n = rate * ms // 1000
    data = bytearray()
    notes = [hz * f for f in (1, 1.25, 1.5, 1.25, 1, 0.75, 0.84, 1)] if name == 'music' else [hz]
    per = n // len(notes)
    for i in range(n):
        f = notes[min(i // per, len(notes) - 1)]
        t = i / rate
        env = min(1.0, (n - i) / (rate * 0.03), i / (rate * 0.005) + 0.01) if name != 'music' else 0.6
        if name in ('explosion', 'cannon', 'wall'):
            f *= 1 - 0.5 * i / n
        s = math.sin(2 * math.pi * f * t) + (0.3 * math.sin(6 * math.pi * f * t) if name != 'music' else 0)
        data.append(int(128 + 90 * env * max(-1, min(1, s))))
    return bytes(data)


def main():
    global ANIM_TABLE, DEFAULT
    img = Images()
    ANIM_TABLE, DEFAULT = animations(img)
    rooms = {n: game_room(n) for n in D.GAME_ROOMS}
    rooms.update({n: menu_room(n) for n in D.MENU_ROOMS})
    for d in ('data', 'img', 'snd'):
        os.makedirs(os.path.join(ROOT, d), exist_ok=True)
    levels = block([level_array(rooms[n]) for n in range(27)], short_array)
    with open(os.path.join(ROOT, 'data', 'levels.bin'), 'wb') as f:
        f.write(levels)
    with open(os.path.join(ROOT, 'data', 'data.bin'), 'wb') as f:
        f.write(data_bin(rooms))
    for name in os.listdir(os.path.join(ROOT, 'img')):
        os.remove(os.path.join(ROOT, 'img', name))
    for (w, h, shape, rgb, word, scale), i in img.specs.items():
        with open(os.path.join(ROOT, 'img', '%d.png' % i), 'wb') as f:
            f.write(png(render(w, h, shape, rgb, word, scale)))
    for i, (name, hz, ms) in D.SOUNDS.items():
        with wave.open(os.path.join(ROOT, 'snd', '%d.wav' % i), 'wb') as w:
            w.setnchannels(1)
            w.setsampwidth(1)
            w.setframerate(11025)
            w.writeframes(tone(name, hz, ms))
    print('levels.bin %d bytes, data.bin, %d images, %d sounds' % (len(levels), len(img.specs), len(D.SOUNDS)))


if __name__ == '__main__':
    main()
