package com.elvalia.pipcameralib;

import androidx.appcompat.app.AppCompatActivity;

public class PipActivity extends AppCompatActivity {
}
