package com.elvalia.cropimages;

import androidx.appcompat.app.AppCompatActivity;

public class CropActivity extends AppCompatActivity {
}
