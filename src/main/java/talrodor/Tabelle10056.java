package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10056 extends Tabelle700 {
}
