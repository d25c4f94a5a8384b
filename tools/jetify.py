#!/usr/bin/env python3
"""Points class files compiled against the old Android support library at AndroidX, as Jetifier does
for Gradle builds: rewrites the class names in each constant pool (SmartRefreshLayout v2's kernel, for
one, still names android.support.*). usage: jetify.py CLASSES_DIR"""
import os, struct, sys

MAP = [  # old prefix -> new prefix (longest first)
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]

def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s

def rewrite(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = rename(data[i + 3:i + 3 + ln])
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):  # longs and doubles take two slots
                n += 1
        n += 1
    return bytes(out + data[i:])

changed = 0
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.class'):
            continue
        p = os.path.join(root, f)
        data = open(p, 'rb').read()
        if b'android/support/' in data:
            open(p, 'wb').write(rewrite(data))
            changed += 1
print('jetify: %d class files pointed at AndroidX' % changed)
