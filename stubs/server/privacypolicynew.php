<html><body><h1>Privacy policy</h1><p>The app keeps your pictures on your device.</p></body></html>
