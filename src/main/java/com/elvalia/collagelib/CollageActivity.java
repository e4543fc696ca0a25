package com.elvalia.collagelib;

import androidx.appcompat.app.AppCompatActivity;

public class CollageActivity extends AppCompatActivity {
}
